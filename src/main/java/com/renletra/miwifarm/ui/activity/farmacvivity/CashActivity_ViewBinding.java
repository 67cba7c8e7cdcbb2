/*
 * Looks up six views by id in the source view and stores them in CashActivity's fields, without
 * attaching any click listeners. The back button's click handler is set in CashActivity itself.
 * unbind clears the same six fields and may run only once.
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

public class CashActivity_ViewBinding implements Unbinder {
  public CashActivity target;

  @UiThread
  public CashActivity_ViewBinding(CashActivity target) {
    // Searches the window's decor view, so the ids are resolved across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashActivity_ViewBinding(CashActivity target, View source) {
    this.target = target;

    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.rev = Utils.findRequiredViewAsType(source, R.id.rev, "field 'rev'", RecyclerView.class);
    target.smartRefreshLayout2 = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout2, "field 'smartRefreshLayout2'", SmartRefreshLayout.class);
    target.beiz = Utils.findRequiredViewAsType(source, R.id.beiz, "field 'beiz'", ImageView.class);
    target.constraintLayout16 = Utils.findRequiredViewAsType(source, R.id.constraintLayout16, "field 'constraintLayout16'", ConstraintLayout.class);
    target.button_backward = Utils.findRequiredViewAsType(source, R.id.button_backward, "field 'button_backward'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashActivity target = this.target;
    // A null target means the binding was already released, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titles = null;
    target.rev = null;
    target.smartRefreshLayout2 = null;
    target.beiz = null;
    target.constraintLayout16 = null;
    target.button_backward = null;
  }
}
