/*
 * Connects MyDonationActivity's view fields to the views of its layout by id, and forwards clicks
 * on the back button and the empty image to onViewClicked. The one-argument constructor searches
 * the activity window's decor view. unbind reverses every assignment and must run only once, since
 * a second call throws.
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

public class MyDonationActivity_ViewBinding implements Unbinder {
  public MyDonationActivity target;

  /**
   * Kept so unbind can detach the click listener from the back button; view7f080131 does the same
   * for the empty image.
   */
  public View view7f080057;

  public View view7f080131;

  @UiThread
  public MyDonationActivity_ViewBinding(MyDonationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDonationActivity_ViewBinding(final MyDonationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception quoting the given field description when the id
    // is missing from the layout or the view has the wrong type.
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_backward, "field 'buttonBackward' and method 'onViewClicked'");
    target.buttonBackward = Utils.castView(view, R.id.button_backward, "field 'buttonBackward'", ImageView.class);
    view7f080057 = view;
    // Debouncing listeners filter out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rev = Utils.findRequiredViewAsType(source, R.id.rev, "field 'rev'", RecyclerView.class);
    target.smartRefreshLayout2 = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout2, "field 'smartRefreshLayout2'", SmartRefreshLayout.class);
    // The emptyImage field is bound to the view with id imageView12, which is also a click target.
    view = Utils.findRequiredView(source, R.id.imageView12, "field 'emptyImage' and method 'onViewClicked'");
    target.emptyImage = Utils.castView(view, R.id.imageView12, "field 'emptyImage'", ImageView.class);
    view7f080131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDonationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw at the check above.
    this.target = null;

    target.titles = null;
    target.buttonBackward = null;
    target.rev = null;
    target.smartRefreshLayout2 = null;
    target.emptyImage = null;

    view7f080057.setOnClickListener(null);
    view7f080057 = null;
    view7f080131.setOnClickListener(null);
    view7f080131 = null;
  }
}
