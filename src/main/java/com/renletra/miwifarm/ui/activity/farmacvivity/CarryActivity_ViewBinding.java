/*
 * Connects CarryActivity to its layout. Each view is found by id in the source view and cast into
 * the matching activity field. Four of the views get debounced click listeners that forward to
 * onViewClicked. Those views are also kept in fields of their own, so unbind can detach their
 * listeners after the activity's fields are cleared. A binding can be released only once.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.renletra.miwifarm.R;

public class CarryActivity_ViewBinding implements Unbinder {
  public CarryActivity target;

  /**
   * Holds the profit view so that unbind can remove its listener. The next three fields do the
   * same for cash, confirm and the back button.
   */
  public View view7f0801f7;

  public View view7f080060;

  public View view7f080074;

  public View view7f080057;

  @UiThread
  public CarryActivity_ViewBinding(CarryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarryActivity_ViewBinding(final CarryActivity target, View source) {
    this.target = target;

    View view;
    // Views bound with Utils.findRequiredViewAsType carry no listener; only profit, cash, confirm and button_backward get
    // clicks.
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.balances = Utils.findRequiredViewAsType(source, R.id.balances, "field 'balances'", TextView.class);
    // findRequiredView fails when the layout lacks the id, and castView fails when the view has
    // another type. A mismatched layout therefore shows up here at bind time instead of as a null
    // field later.
    view = Utils.findRequiredView(source, R.id.profit, "field 'profit' and method 'onViewClicked'");
    target.profit = Utils.castView(view, R.id.profit, "field 'profit'", TextView.class);
    view7f0801f7 = view;
    // DebouncingOnClickListener filters out repeated taps that arrive too quickly, then passes the
    // tapped view on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash, "field 'cash' and method 'onViewClicked'");
    target.cash = Utils.castView(view, R.id.cash, "field 'cash'", TextView.class);
    view7f080060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rev = Utils.findRequiredViewAsType(source, R.id.rev, "field 'rev'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    view7f080074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
    // The back button is bound for its click only; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.button_backward, "method 'onViewClicked'");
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
    CarryActivity target = this.target;
    // target doubles as the released flag: null means unbind has already run, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titles = null;
    target.balance = null;
    target.balances = null;
    target.profit = null;
    target.cash = null;
    target.rev = null;
    target.confirm = null;
    target.tips = null;
    target.mBannerContainer = null;

    // The listeners capture target, so they are removed to stop the views from pointing back at
    // the activity.
    view7f0801f7.setOnClickListener(null);
    view7f0801f7 = null;
    view7f080060.setOnClickListener(null);
    view7f080060 = null;
    view7f080074.setOnClickListener(null);
    view7f080074 = null;
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
  }
}
