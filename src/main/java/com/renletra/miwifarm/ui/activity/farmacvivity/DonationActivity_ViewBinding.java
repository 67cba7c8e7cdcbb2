/*
 * Binds DonationActivity's views by id from a root view into the activity's public fields and
 * sends clicks from five views to the activity's single onClick(View). Each clickable view is also
 * kept in its own field here so unbind can detach its listener later. The one-argument constructor
 * uses the window's decor view as the root. unbind then nulls the activity fields and listener
 * references, and it may succeed only once per binding.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.renletra.miwifarm.R;

public class DonationActivity_ViewBinding implements Unbinder {
  public DonationActivity target;

  /**
   * One field per click listener set in the constructor. unbind reads all five, and the required
   * lookups guarantee each is non-null by then.
   */
  public View view7f08003f;

  public View view7f08013b;

  public View view7f080054;

  public View view7f080053;

  public View view7f08005b;

  @UiThread
  public DonationActivity_ViewBinding(DonationActivity target) {
    // Searching from the decor view covers the whole window, so this form needs the layout already
    // set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DonationActivity_ViewBinding(final DonationActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType fails fast with the quoted field description when the id is
    // missing or the view has another type, instead of leaving a null field.
    target.hoursTv = Utils.findRequiredViewAsType(source, R.id.hours_tv, "field 'hoursTv'", TextView.class);
    target.minutesTv = Utils.findRequiredViewAsType(source, R.id.minutes_tv, "field 'minutesTv'", TextView.class);
    target.secondsTv = Utils.findRequiredViewAsType(source, R.id.seconds_tv, "field 'secondsTv'", TextView.class);
    // rewardPool and todayDonation come from the generic ids textView2 and textView5, so renaming
    // those layout ids breaks these lookups.
    target.rewardPool = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'rewardPool'", TextView.class);
    target.lubis = Utils.findRequiredViewAsType(source, R.id.lubis, "field 'lubis'", TextView.class);
    target.jinbi = Utils.findRequiredViewAsType(source, R.id.jinbi, "field 'jinbi'", TextView.class);
    target.todayDonation = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'todayDonation'", TextView.class);
    // One looked-up view serves both the back field and a click listener. It is found once, cast
    // for the field, and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f08003f = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click on any bound
    // view is still pending, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same onClick, so the activity must tell the views apart by id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView21, "field 'imageView21' and method 'onClick'");
    target.imageView21 = Utils.castView(view, R.id.imageView21, "field 'imageView21'", ImageView.class);
    view7f08013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttc, "field 'buttc' and method 'onClick'");
    target.buttc = Utils.castView(view, R.id.buttc, "field 'buttc'", Button.class);
    view7f080054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mBannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
    // butt_rule and butts get listeners but no activity field, so they are referenced only here
    // and in unbind.
    view = Utils.findRequiredView(source, R.id.butt_rule, "method 'onClick'");
    view7f080053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.butts, "method 'onClick'");
    view7f08005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DonationActivity target = this.target;
    // A second unbind call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call sees null and throws above.
    this.target = null;

    target.hoursTv = null;
    target.minutesTv = null;
    target.secondsTv = null;
    target.rewardPool = null;
    target.lubis = null;
    target.jinbi = null;
    target.todayDonation = null;
    target.back = null;
    target.imageView21 = null;
    target.buttc = null;
    target.mBannerContainer = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity.
    view7f08003f.setOnClickListener(null);
    view7f08003f = null;
    view7f08013b.setOnClickListener(null);
    view7f08013b = null;
    view7f080054.setOnClickListener(null);
    view7f080054 = null;
    view7f080053.setOnClickListener(null);
    view7f080053 = null;
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
  }
}
