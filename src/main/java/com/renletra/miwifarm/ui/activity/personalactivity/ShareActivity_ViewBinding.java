package com.renletra.miwifarm.ui.activity.personalactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import b.b.b_2;
import b.b.c_2;

import butterknife.Unbinder;

import com.renletra.miwifarm.R;

/**
 * Finds ShareActivity's views by id, stores them in its fields and sends clicks on the four
 * buttons to onViewClicked.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  public ShareActivity target;

  public View buttonBackwardView;

  public View qqView;

  public View weixinView;

  public View pengView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // The window's decor view is the root for every id lookup, so all ids must be present in
    // activity_share.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    target.textTitle = c_2.b(source, R.id.text_title, "field 'textTitle'", TextView.class);
    View view;
    // The looked-up view is kept in its own field so unbind() can remove its listener later.
    view = c_2.a(source, R.id.button_backward, "field 'buttonBackward' and method 'onViewClicked'");
    target.buttonBackward = c_2.a(view, R.id.button_backward, "field 'buttonBackward'", ImageView.class);
    buttonBackwardView = view;
    // Each listener holds the activity, so it has to be cleared in unbind().
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.a(source, R.id.qq, "field 'qq' and method 'onViewClicked'");
    target.qq = c_2.a(view, R.id.qq, "field 'qq'", LinearLayout.class);
    qqView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.a(source, R.id.weixin, "field 'weixin' and method 'onViewClicked'");
    target.weixin = c_2.a(view, R.id.weixin, "field 'weixin'", LinearLayout.class);
    weixinView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = c_2.a(source, R.id.peng, "field 'peng' and method 'onViewClicked'");
    target.peng = c_2.a(view, R.id.peng, "field 'peng'", LinearLayout.class);
    pengView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rev is looked up but gets no click listener.
    target.rev = c_2.b(source, R.id.rev, "field 'rev'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // A second call to unbind() throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the activity.
    this.target = null;

    target.textTitle = null;
    target.buttonBackward = null;
    target.qq = null;
    target.weixin = null;
    target.peng = null;
    target.rev = null;

    // Removing the listeners lets the views stop referring back to the activity after unbinding.
    buttonBackwardView.setOnClickListener(null);
    buttonBackwardView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    pengView.setOnClickListener(null);
    pengView = null;
  }
}
