/*
 * Connects WarehouseActivity's layout to its fields: the constructor finds required views in the
 * source view, casts them into the activity's fields, and sends clicks on the back, buttc and
 * butts views through DebouncingOnClickListener to the activity's onClick. The clicked views are
 * kept in their own fields so unbind can detach their listeners later. unbind clears the
 * activity's view fields and these listeners, and a second call throws.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.renletra.miwifarm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WarehouseActivity_ViewBinding implements Unbinder {
  public WarehouseActivity target;

  public View view7f080057;

  public View view7f080054;

  public View view7f08005b;

  @UiThread
  public WarehouseActivity_ViewBinding(WarehouseActivity target) {
    // Uses the window's decor view as the source, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseActivity_ViewBinding(final WarehouseActivity target, View source) {
    this.target = target;

    View view;
    // The Utils lookups fail with an error naming the field if the id is missing from the layout
    // or has the wrong type.
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_backward, "field 'buttonBackward' and method 'onClick'");
    target.buttonBackward = Utils.castView(view, R.id.button_backward, "field 'buttonBackward'", ImageView.class);
    view7f080057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.buttc, "field 'buttc' and method 'onClick'");
    target.buttc = Utils.castView(view, R.id.buttc, "field 'buttc'", ImageView.class);
    view7f080054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butts, "field 'butts' and method 'onClick'");
    target.butts = Utils.castView(view, R.id.butts, "field 'butts'", ImageView.class);
    view7f08005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseActivity target = this.target;
    // target is nulled just below, so this check makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titles = null;
    target.buttonBackward = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.buttc = null;
    target.butts = null;

    // Detaching the listeners stops the views from holding references back to the activity through
    // the forwarding callbacks.
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
    view7f080054.setOnClickListener(null);
    view7f080054 = null;
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
  }
}
