/*
 * Binds the views of ModifyActivity's layout to the activity's fields and routes clicks from four
 * views to its onViewClicked method, and unbind later reverses both. Construction looks up each
 * required view under the given root and assigns it. The four clickable views are also kept in
 * this object so that unbind can detach their listeners before dropping them. unbind may run only
 * once, since it clears target first and throws when target is already null.
 */
package com.renletra.miwifarm.ui.activity.startacvivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.renletra.miwifarm.R;

public class ModifyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  public ModifyActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same instance is also stored in
   * target.buttonBackward.
   */
  public View buttonBackwardView;

  public View contebuttView;

  public View signButtView;

  /**
   * The contebutts view has no field on the activity, so this reference is its only holder and
   * exists for listener removal.
   */
  public View contebuttsView;

  @UiThread
  public ModifyActivity_ViewBinding(ModifyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyActivity_ViewBinding(final ModifyActivity target, View source) {
    this.target = target;

    View view;
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_backward, "field 'buttonBackward' and method 'onViewClicked'");
    target.buttonBackward = Utils.castView(view, R.id.button_backward, "field 'buttonBackward'", ImageView.class);
    buttonBackwardView = view;
    // Each of the four clickable views passes the clicked view to the same onViewClicked method,
    // and the debouncing listener ignores rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signNumber = Utils.findRequiredViewAsType(source, R.id.sign_number, "field 'signNumber'", EditText.class);
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    target.imageViewsc = Utils.findRequiredViewAsType(source, R.id.imageViewsc, "field 'imageViewsc'", ImageView.class);
    target.imageViews = Utils.findRequiredViewAsType(source, R.id.imageViews, "field 'imageViews'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.contebutt, "field 'contebutt' and method 'onViewClicked'");
    target.contebutt = Utils.castView(view, R.id.contebutt, "field 'contebutt'", ConstraintLayout.class);
    contebuttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sigmPaww = Utils.findRequiredViewAsType(source, R.id.sigm_paww, "field 'sigmPaww'", EditText.class);
    target.sigmPawws = Utils.findRequiredViewAsType(source, R.id.sigm_pawws, "field 'sigmPawws'", EditText.class);
    // The view with id confirm is stored in the signButt field.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'signButt' and method 'onViewClicked'");
    target.signButt = Utils.castView(view, R.id.confirm, "field 'signButt'", Button.class);
    signButtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contebutts, "method 'onViewClicked'");
    contebuttsView = view;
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
    ModifyActivity target = this.target;
    // A second unbind fails here instead of reaching the already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titles = null;
    target.buttonBackward = null;
    target.signNumber = null;
    target.imageView8 = null;
    target.imageView7 = null;
    target.imageViewsc = null;
    target.imageViews = null;
    target.contebutt = null;
    target.sigmPaww = null;
    target.sigmPawws = null;
    target.signButt = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    buttonBackwardView.setOnClickListener(null);
    buttonBackwardView = null;
    contebuttView.setOnClickListener(null);
    contebuttView = null;
    signButtView.setOnClickListener(null);
    signButtView = null;
    contebuttsView.setOnClickListener(null);
    contebuttsView = null;
  }
}
