/*
 * Connects PlayActivity's three view fields to views found under a root view and sends clicks on
 * the title and the back button to onViewClicked. The one-argument constructor uses the activity's
 * decor view as the root. The two-argument constructor does the lookups and fails at bind time
 * when a required id is missing or has the wrong type. The two clicked views are kept in fields so
 * unbind can detach their listeners after clearing the activity's references.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.renletra.miwifarm.R;

public class PlayActivity_ViewBinding implements Unbinder {
  public PlayActivity target;

  /**
   * Kept only so unbind can remove the title's click listener; view7f080057 does the same for the
   * back button.
   */
  public View view7f0802c0;

  public View view7f080057;

  @UiThread
  public PlayActivity_ViewBinding(PlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayActivity_ViewBinding(final PlayActivity target, View source) {
    this.target = target;

    View view;
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.titles, "field 'titles' and method 'onViewClicked'");
    target.titles = Utils.castView(view, R.id.titles, "field 'titles'", TextView.class);
    view7f0802c0 = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_backward, "field 'buttonBackward' and method 'onViewClicked'");
    target.buttonBackward = Utils.castView(view, R.id.button_backward, "field 'buttonBackward'", ImageView.class);
    view7f080057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayActivity target = this.target;
    // The first call sets target to null, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerContainer = null;
    target.titles = null;
    target.buttonBackward = null;

    // These listeners reference the activity, so they are removed to stop the views from keeping
    // it reachable.
    view7f0802c0.setOnClickListener(null);
    view7f0802c0 = null;
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
  }
}
