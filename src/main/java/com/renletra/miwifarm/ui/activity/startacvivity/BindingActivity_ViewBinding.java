/*
 * Wires BindingActivity to its layout: the constructor finds each required view by id, stores it
 * in the activity's public fields and attaches click listeners that all forward to the single
 * onViewClicked, which tells the buttons apart by view id. It also keeps its own references to the
 * five clickable views so unbind can detach their listeners. unbind works once per instance and
 * releases both the activity's view fields and these references.
 */
package com.renletra.miwifarm.ui.activity.startacvivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.renletra.miwifarm.R;

public class BindingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks an instance that is already unbound.
   */
  public BindingActivity target;

  /**
   * This and the other stored views exist only so unbind can remove their listeners.
   */
  public View buttonBackwardView;

  public View signManView;

  public View contebuttView;

  public View contebuttsView;

  public View confirmView;

  @UiThread
  public BindingActivity_ViewBinding(BindingActivity target) {
    // With no source given, the window's decor view is searched, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingActivity_ViewBinding(final BindingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the layout or has the wrong type, naming the
    // field from the description string in the error.
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_backward, "field 'buttonBackward' and method 'onViewClicked'");
    target.buttonBackward = Utils.castView(view, R.id.button_backward, "field 'buttonBackward'", ImageView.class);
    buttonBackwardView = view;
    // Debounced listener, so rapid repeat taps do not reach onViewClicked twice in a row; every
    // listener here forwards to that same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.signNumber = Utils.findRequiredViewAsType(source, R.id.sign_number, "field 'signNumber'", EditText.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    target.sigmPaww = Utils.findRequiredViewAsType(source, R.id.sigm_paww, "field 'sigmPaww'", EditText.class);
    target.imageViewsc = Utils.findRequiredViewAsType(source, R.id.imageViewsc, "field 'imageViewsc'", ImageView.class);
    target.imageViews = Utils.findRequiredViewAsType(source, R.id.imageViews, "field 'imageViews'", ImageView.class);
    target.imageViewc = Utils.findRequiredViewAsType(source, R.id.imageViewc, "field 'imageViewc'", ImageView.class);
    target.sigmPawws = Utils.findRequiredViewAsType(source, R.id.sigm_pawws, "field 'sigmPawws'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sign_man, "field 'signMan' and method 'onViewClicked'");
    target.signMan = Utils.castView(view, R.id.sign_man, "field 'signMan'", Button.class);
    signManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two visibility toggles are clickable only and are not stored in activity fields.
    view = Utils.findRequiredView(source, R.id.contebutt, "method 'onViewClicked'");
    contebuttView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.contebutts, "method 'onViewClicked'");
    contebuttsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @CallSuper
  public void unbind() {
    BindingActivity target = this.target;
    // A second call throws instead of failing on the already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer references the layout after unbinding.
    target.titles = null;
    target.buttonBackward = null;
    target.signNumber = null;
    target.editText = null;
    target.imageView8 = null;
    target.imageView7 = null;
    target.sigmPaww = null;
    target.imageViewsc = null;
    target.imageViews = null;
    target.imageViewc = null;
    target.sigmPawws = null;
    target.signMan = null;

    // Each anonymous listener holds the activity, so removing them stops the views from keeping it
    // reachable.
    buttonBackwardView.setOnClickListener(null);
    buttonBackwardView = null;
    signManView.setOnClickListener(null);
    signManView = null;
    contebuttView.setOnClickListener(null);
    contebuttView = null;
    contebuttsView.setOnClickListener(null);
    contebuttsView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
