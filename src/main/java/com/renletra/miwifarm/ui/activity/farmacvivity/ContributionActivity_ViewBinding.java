/*
 * Links ContributionActivity's view fields and clicks to a layout, and later releases them. The
 * constructor finds each required view under source and sets seven fields on the target. It gives
 * four views a DebouncingOnClickListener that passes taps to the target's onClick, and keeps those
 * four views so unbind can remove their listeners. unbind clears the target reference first, so a
 * second call throws IllegalStateException.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.renletra.miwifarm.R;

public class ContributionActivity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind; unbind uses a null value to detect a repeated call.
   */
  public ContributionActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  public View view7f0802cf;

  public View view7f0802ce;

  public View view7f080057;

  public View view7f080074;

  @UiThread
  public ContributionActivity_ViewBinding(ContributionActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContributionActivity_ViewBinding(final ContributionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.traveIncome = Utils.findRequiredViewAsType(source, R.id.trave_income, "field 'traveIncome'", TextView.class);
    target.traveIncomea = Utils.findRequiredViewAsType(source, R.id.trave_incomea, "field 'traveIncomea'", TextView.class);
    target.rev = Utils.findRequiredViewAsType(source, R.id.rev, "field 'rev'", RecyclerView.class);
    target.beiz = Utils.findRequiredViewAsType(source, R.id.beiz, "field 'beiz'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.trave_incomes, "method 'onClick'");
    view7f0802cf = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one it has already
    // handled, then passes the view to onClick, whose switch picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trave_incomeb, "method 'onClick'");
    view7f0802ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_backward, "method 'onClick'");
    view7f080057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view7f080074 = view;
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
    ContributionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view references are released so the activity no longer holds them after unbinding.
    target.titles = null;
    target.share = null;
    target.traveIncome = null;
    target.traveIncomea = null;
    target.rev = null;
    target.beiz = null;
    target.nestedScrollView = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // into the activity.
    view7f0802cf.setOnClickListener(null);
    view7f0802cf = null;
    view7f0802ce.setOnClickListener(null);
    view7f0802ce = null;
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
    view7f080074.setOnClickListener(null);
    view7f080074 = null;
  }
}
