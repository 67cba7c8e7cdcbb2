/*
 * Assigns ProfitActivity's six view fields from views looked up by id under a root view, which
 * defaults to the activity's decor view. Every lookup is required, so a missing or wrongly typed
 * view fails at bind time rather than surfacing later as a null. No listeners are attached here;
 * the activity sets its own in initView. unbind clears the fields and throws on a second call.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.renletra.miwifarm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProfitActivity_ViewBinding implements Unbinder {
  public ProfitActivity target;

  @UiThread
  public ProfitActivity_ViewBinding(ProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitActivity_ViewBinding(ProfitActivity target, View source) {
    this.target = target;

    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.rev = Utils.findRequiredViewAsType(source, R.id.rev, "field 'rev'", RecyclerView.class);
    target.smartRefreshLayout2 = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout2, "field 'smartRefreshLayout2'", SmartRefreshLayout.class);
    target.beiz = Utils.findRequiredViewAsType(source, R.id.beiz, "field 'beiz'", ImageView.class);
    target.button_backward = Utils.findRequiredViewAsType(source, R.id.button_backward, "field 'button_backward'", ImageView.class);
    target.constraintLayout16 = Utils.findRequiredViewAsType(source, R.id.constraintLayout16, "field 'constraintLayout16'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local before the field is nulled, so the activity's fields can still
    // be cleared after the binding drops its reference.
    ProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titles = null;
    target.rev = null;
    target.smartRefreshLayout2 = null;
    target.beiz = null;
    target.button_backward = null;
    // Nulling the fields lets the views be collected even while the activity instance lives on.
    target.constraintLayout16 = null;
  }
}
