/*
 * Looks up GoodActivity's six view fields from a root view. Clicks on the back image and the
 * confirm button go to onViewClicked through debounced listeners, and those two views are kept
 * here so unbind can remove their listeners. The one-argument constructor roots the search at the
 * window's decor view. unbind nulls every field and throws if it is called a second time.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.renletra.miwifarm.R;

public class GoodActivity_ViewBinding implements Unbinder {
  public GoodActivity target;

  /**
   * One field per listener set in the constructor. unbind dereferences both, so both must be
   * non-null.
   */
  public View view7f080057;

  public View view7f080074;

  @UiThread
  public GoodActivity_ViewBinding(GoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodActivity_ViewBinding(final GoodActivity target, View source) {
    this.target = target;

    View view;
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    // The back image is both a field and a click source, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.button_backward, "field 'buttonBackward' and method 'onViewClicked'");
    target.buttonBackward = Utils.castView(view, R.id.button_backward, "field 'buttonBackward'", ImageView.class);
    view7f080057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.goodMa = Utils.findRequiredViewAsType(source, R.id.good_ma, "field 'goodMa'", TextView.class);
    target.goodGood = Utils.findRequiredViewAsType(source, R.id.good_good, "field 'goodGood'", TextView.class);
    target.revc = Utils.findRequiredViewAsType(source, R.id.revc, "field 'revc'", RecyclerView.class);
    // The field signButt is bound to the id confirm, which is the id onViewClicked switches on to
    // open the share screen.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'signButt' and method 'onViewClicked'");
    target.signButt = Utils.castView(view, R.id.confirm, "field 'signButt'", Button.class);
    view7f080074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodActivity target = this.target;
    // A repeated unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titles = null;
    target.buttonBackward = null;
    target.goodMa = null;
    target.goodGood = null;
    target.revc = null;
    target.signButt = null;

    // Clearing the listeners releases the activity reference that each anonymous listener
    // captured.
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
    view7f080074.setOnClickListener(null);
    view7f080074 = null;
  }
}
