/*
 * Binds SetActivity's title text, back button, a RelativeLayout and the expandable list from a
 * root view. The back button is wired to onViewClicked. unbind nulls these fields and removes the
 * listener, and can run only once.
 */
package com.renletra.miwifarm.ui.activity.personalactivity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renletra.miwifarm.R;

public class SetActivity_ViewBinding implements Unbinder {
  public SetActivity target;

  public View view7f080057;

  /**
   * Uses the window decor view, so SetActivity's content view must be set before binding.
   */
  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or the wrong view class throws an IllegalStateException
   * naming the field.
   */
  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_backward, "field 'buttonBackward' and method 'onViewClicked'");
    target.buttonBackward = Utils.castView(view, R.id.button_backward, "field 'buttonBackward'", ImageView.class);
    view7f080057 = view;
    // Only the back button gets a listener. The listener keeps target reachable until unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.biaoti = Utils.findRequiredViewAsType(source, R.id.biaoti, "field 'biaoti'", RelativeLayout.class);
    target.revc = Utils.findRequiredViewAsType(source, R.id.revc, "field 'revc'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // target is nulled before the fields, so a repeated call throws here instead of reaching the
    // null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titles = null;
    target.buttonBackward = null;
    target.biaoti = null;
    target.revc = null;

    view7f080057.setOnClickListener(null);
    view7f080057 = null;
  }
}
