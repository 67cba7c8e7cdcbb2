/*
 * Binds JumpActivity's title, back image, WebView, progress bar and banner container from a root
 * view. The title and the back image are wired to onViewClicked with debounced listeners. The
 * one-argument form searches from the window's decor view. unbind clears the fields and both
 * listeners, and it refuses a second call.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.renletra.miwifarm.R;

public class JumpActivity_ViewBinding implements Unbinder {
  public JumpActivity target;

  /**
   * The title and back image views, kept so unbind can remove their listeners.
   */
  public View view7f0802c0;

  public View view7f080057;

  @UiThread
  public JumpActivity_ViewBinding(JumpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JumpActivity_ViewBinding(final JumpActivity target, View source) {
    this.target = target;

    View view;
    // titles also gets a click listener, although onViewClicked acts only on button_backward.
    view = Utils.findRequiredView(source, R.id.titles, "field 'titles' and method 'onViewClicked'");
    target.titles = Utils.castView(view, R.id.titles, "field 'titles'", TextView.class);
    view7f0802c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_backward, "field 'buttonBackward' and method 'onViewClicked'");
    target.buttonBackward = Utils.castView(view, R.id.button_backward, "field 'buttonBackward'", ImageView.class);
    view7f080057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three are fields only, with no listener, so unbind just nulls them.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_Bar, "field 'progressBar'", ProgressBar.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JumpActivity target = this.target;
    // A repeat call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titles = null;
    target.buttonBackward = null;
    target.web = null;
    target.progressBar = null;
    target.mBannerContainer = null;

    // Removing the listeners drops their captured reference to the activity, so the bound views no
    // longer hold it.
    view7f0802c0.setOnClickListener(null);
    view7f0802c0 = null;
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
  }
}
