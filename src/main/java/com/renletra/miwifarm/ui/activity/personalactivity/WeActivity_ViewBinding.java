/*
 * Binds WeActivity's five views by id into its public fields and sends clicks on the back button
 * and the two sign views to onViewClicked. The constructor looks up each view, checks its type and
 * attaches the click listeners. unbind() may run only once: it clears the fields and detaches
 * those listeners. The activity's layout must be in place before construction.
 */
package com.renletra.miwifarm.ui.activity.personalactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.renletra.miwifarm.R;

public class WeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind; a null value means the bindings were already cleared.
   */
  public WeActivity target;

  public View buttonBackwardView;

  public View signYongView;

  public View signYinView;

  @UiThread
  public WeActivity_ViewBinding(WeActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeActivity_ViewBinding(final WeActivity target, View source) {
    this.target = target;

    // titles and weVersionName are display-only, so they get no listener and no stored view.
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    View view;
    // Throws if the id is absent; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.button_backward, "field 'buttonBackward' and method 'onViewClicked'");
    target.buttonBackward = Utils.castView(view, R.id.button_backward, "field 'buttonBackward'", ImageView.class);
    buttonBackwardView = view;
    // The debouncing listener ignores rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weVersionName = Utils.findRequiredViewAsType(source, R.id.we_versionName, "field 'weVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_yong, "field 'signYong' and method 'onViewClicked'");
    target.signYong = Utils.castView(view, R.id.sign_yong, "field 'signYong'", TextView.class);
    signYongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_yin, "field 'signYin' and method 'onViewClicked'");
    target.signYin = Utils.castView(view, R.id.sign_yin, "field 'signYin'", TextView.class);
    signYinView = view;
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
    WeActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titles = null;
    target.buttonBackward = null;
    target.weVersionName = null;
    target.signYong = null;
    target.signYin = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    buttonBackwardView.setOnClickListener(null);
    buttonBackwardView = null;
    signYongView.setOnClickListener(null);
    signYongView = null;
    signYinView.setOnClickListener(null);
    signYinView = null;
  }
}
