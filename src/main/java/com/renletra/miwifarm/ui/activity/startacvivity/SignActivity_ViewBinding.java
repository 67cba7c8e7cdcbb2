/*
 * Connects SignActivity's layout to its fields and click handling. The constructor looks up each
 * view by id under the source root, casts it into the matching SignActivity field, and gives seven
 * of them a click listener that forwards to SignActivity.onViewClicked. Those seven views are also
 * kept in this object's fields, so unbind can remove their listeners. unbind may run once: it
 * clears the activity's fields and listeners, and a second call throws.
 */
package com.renletra.miwifarm.ui.activity.startacvivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.renletra.miwifarm.R;

public class SignActivity_ViewBinding implements Unbinder {
  public SignActivity target;

  /**
   * This and the next six View fields hold the clickable views, so unbind can detach their
   * listeners after the activity's own fields have been cleared.
   */
  public View contebuttView;

  public View signPowwsView;

  public View signButtView;

  public View radioButtonView;

  public View signYongView;

  public View signYinView;

  public View signWeiView;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // With no source given, the decor view is the root, so any view in the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // description string appears in that error.
    target.signNumber = Utils.findRequiredViewAsType(source, R.id.sign_number, "field 'signNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.contebutt, "field 'contebutt' and method 'onViewClicked'");
    target.contebutt = Utils.castView(view, R.id.contebutt, "field 'contebutt'", ConstraintLayout.class);
    contebuttView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not, for
    // example, send two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sigmPaww = Utils.findRequiredViewAsType(source, R.id.sigm_paww, "field 'sigmPaww'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sign_powws, "field 'signPowws' and method 'onViewClicked'");
    target.signPowws = Utils.castView(view, R.id.sign_powws, "field 'signPowws'", TextView.class);
    signPowwsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The R.id.confirm view becomes the signButt field, and its clicks reach the login branch of
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'signButt' and method 'onViewClicked'");
    target.signButt = Utils.castView(view, R.id.confirm, "field 'signButt'", Button.class);
    signButtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton, "field 'radioButton' and method 'onViewClicked'");
    target.radioButton = Utils.castView(view, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    radioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.sign_wei, "field 'signWei' and method 'onViewClicked'");
    target.signWei = Utils.castView(view, R.id.sign_wei, "field 'signWei'", ImageView.class);
    signWeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two eye icons, the phone field and the password field are looked up without click
    // listeners. Password toggling is handled through the contebutt container.
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // target is set to null on the first call, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signNumber = null;
    target.contebutt = null;
    target.sigmPaww = null;
    target.signPowws = null;
    target.signButt = null;
    target.radioButton = null;
    target.signYong = null;
    target.signYin = null;
    target.signWei = null;
    target.imageView8 = null;
    target.imageView7 = null;

    // Removing the listeners stops the anonymous listeners from keeping the activity reachable
    // through the views.
    contebuttView.setOnClickListener(null);
    contebuttView = null;
    signPowwsView.setOnClickListener(null);
    signPowwsView = null;
    signButtView.setOnClickListener(null);
    signButtView = null;
    radioButtonView.setOnClickListener(null);
    radioButtonView = null;
    signYongView.setOnClickListener(null);
    signYongView = null;
    signYinView.setOnClickListener(null);
    signYinView = null;
    signWeiView.setOnClickListener(null);
    signWeiView = null;
  }
}
