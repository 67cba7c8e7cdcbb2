/*
 * Connects OrderActivity's fields to its layout views by id, and sends clicks on the title and the
 * back button to onViewClicked through debouncing listeners. Some field names differ from their
 * ids: orderLevel is textView18 and recyclerView is recyclerView2. unbind nulls every bound field,
 * detaches both listeners and throws if it is called a second time.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.renletra.miwifarm.R;

public class OrderActivity_ViewBinding implements Unbinder {
  public OrderActivity target;

  /**
   * Holds the title view so unbind can remove its click listener; view7f080057 does the same for
   * the back button.
   */
  public View view7f0802c0;

  public View view7f080057;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Without an explicit root, lookups search the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception quoting the field description when the id is
    // missing or the view has the wrong type.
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
    target.orderLevel = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'orderLevel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView'", RecyclerView.class);
    // The banner frame must exist in the layout, since getBann loads a banner into it right after
    // binding.
    target.frameLayout7 = Utils.findRequiredViewAsType(source, R.id.frameLayout7, "field 'frameLayout7'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above.
    this.target = null;

    target.titles = null;
    target.buttonBackward = null;
    target.orderLevel = null;
    target.recyclerView = null;
    target.frameLayout7 = null;

    view7f0802c0.setOnClickListener(null);
    view7f0802c0 = null;
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
  }
}
