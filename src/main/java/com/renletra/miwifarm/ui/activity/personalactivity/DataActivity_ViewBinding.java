/*
 * Looks up each view that DataActivity's fields need from one root view, casts it to the field's
 * type and stores it on the activity. Seventeen of those views also get a click listener that
 * forwards to the activity's single onClick(View). The constructor does all of the binding in one
 * pass. unbind reverses it by nulling the activity's fields and detaching the listeners, and it
 * may run only once. Each clickable view is also kept in a field of this object, so unbind can
 * still reach it after the activity's own references are cleared.
 */
package com.renletra.miwifarm.ui.activity.personalactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renletra.miwifarm.R;

/**
 * A non-null target means the bindings are live. The seventeen View fields hold the clickable
 * views only; the activity keeps its own typed references to them as well.
 */
public class DataActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first by unbind. unbind uses a null value here to reject a
   * repeated call.
   */
  public DataActivity target;

  /**
   * Each field of this kind is assigned exactly once in the constructor, paired with one clickable
   * view, and is read only by unbind to remove that view's listener.
   */
  public View view7f080057;

  public View view7f0802c5;

  public View view7f08016a;

  public View view7f080347;

  public View view7f080232;

  public View view7f080028;

  public View view7f080061;

  public View view7f0803f9;

  public View view7f08006e;

  public View view7f0801d8;

  public View view7f0801f6;

  public View view7f0803d8;

  public View view7f08005c;

  public View view7f0803f3;

  public View view7f080406;

  public View view7f08005f;

  public View view7f080059;

  @UiThread
  public DataActivity_ViewBinding(DataActivity target) {
    // Binds against the activity's window decor view, so the activity's layout must already be in
    // place, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup is required: a missing id or a view of the wrong
   * class throws an IllegalStateException that names the field. Binding stops at that point, and
   * the fields bound before it stay set.
   */
  @UiThread
  public DataActivity_ViewBinding(final DataActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found as a plain View first, so the same
    // reference can be cast for the activity's field, stored here for unbind, and given a
    // listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titles, "field 'title'", TextView.class);
    // The description string is only used in the error message when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.button_backward, "field 'buttonBackward' and method 'onClick'");
    target.buttonBackward = Utils.castView(view, R.id.button_backward, "field 'buttonBackward'", ImageView.class);
    view7f080057 = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears it. DebouncingOnClickListener drops a click that arrives after another
    // debounced click was handled but before the main thread has run the posted step that
    // re-enables clicks, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view passes the clicked view itself, so onClick has to tell the
        // seventeen sources apart using that view.
        target.onClick(clickedView);
      }
    });
    target.biaoti = Utils.findRequiredViewAsType(source, R.id.biaoti, "field 'biaoti'", RelativeLayout.class);
    // dataImage is bound as a TextView and dataImages as an ImageView. The field types declared in
    // DataActivity must match, or castView throws.
    target.dataImage = Utils.findRequiredViewAsType(source, R.id.data_image, "field 'dataImage'", TextView.class);
    target.dataImages = Utils.findRequiredViewAsType(source, R.id.data_images, "field 'dataImages'", ImageView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tou, "field 'tou' and method 'onClick'");
    // The first clickable container. Like the later ones, it is found untyped and then cast to
    // ConstraintLayout.
    target.tou = Utils.castView(view, R.id.tou, "field 'tou'", ConstraintLayout.class);
    view7f0802c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // From here through yaoc, each group binds two TextViews and an ImageView with no listener,
    // then a clickable ConstraintLayout. Only that container is kept in a View field of this
    // object.
    target.dateInvitation = Utils.findRequiredViewAsType(source, R.id.date_invitation, "field 'dateInvitation'", TextView.class);
    target.dateInvitations = Utils.findRequiredViewAsType(source, R.id.date_invitations, "field 'dateInvitations'", TextView.class);
    target.as = Utils.findRequiredViewAsType(source, R.id.as, "field 'as'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.invitation, "field 'invitation' and method 'onClick'");
    target.invitation = Utils.castView(view, R.id.invitation, "field 'invitation'", ConstraintLayout.class);
    view7f08016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.dataName = Utils.findRequiredViewAsType(source, R.id.data_name, "field 'dataName'", TextView.class);
    target.dataNames = Utils.findRequiredViewAsType(source, R.id.data_names, "field 'dataNames'", TextView.class);
    target.asgds = Utils.findRequiredViewAsType(source, R.id.asgds, "field 'asgds'", ImageView.class);
    // The field name is filled from R.id.tua_name, not from an id of the same name. Searching the
    // layout for the field's name will not find this view.
    view = Utils.findRequiredView(source, R.id.tua_name, "field 'name' and method 'onClick'");
    target.name = Utils.castView(view, R.id.tua_name, "field 'name'", ConstraintLayout.class);
    view7f080347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.dataSex = Utils.findRequiredViewAsType(source, R.id.data_sex, "field 'dataSex'", TextView.class);
    target.dataSexs = Utils.findRequiredViewAsType(source, R.id.data_sexs, "field 'dataSexs'", TextView.class);
    target.fa = Utils.findRequiredViewAsType(source, R.id.fa, "field 'fa'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sex, "field 'sex' and method 'onClick'");
    target.sex = Utils.castView(view, R.id.sex, "field 'sex'", ConstraintLayout.class);
    // The field pairing follows the order of binding, not the hex-like names. unbind clears each
    // one by the same name.
    view7f080232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.dataAge = Utils.findRequiredViewAsType(source, R.id.data_age, "field 'dataAge'", TextView.class);
    target.dataAges = Utils.findRequiredViewAsType(source, R.id.data_ages, "field 'dataAges'", TextView.class);
    target.faasd = Utils.findRequiredViewAsType(source, R.id.faasd, "field 'faasd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.age, "field 'age' and method 'onClick'");
    target.age = Utils.castView(view, R.id.age, "field 'age'", ConstraintLayout.class);
    view7f080028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.dataCell = Utils.findRequiredViewAsType(source, R.id.data_cell, "field 'dataCell'", TextView.class);
    target.dataCells = Utils.findRequiredViewAsType(source, R.id.data_cells, "field 'dataCells'", TextView.class);
    target.agv = Utils.findRequiredViewAsType(source, R.id.agv, "field 'agv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cell, "field 'cell' and method 'onClick'");
    target.cell = Utils.castView(view, R.id.cell, "field 'cell'", ConstraintLayout.class);
    view7f080061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.dataWechat = Utils.findRequiredViewAsType(source, R.id.data_wechat, "field 'dataWechat'", TextView.class);
    target.dataWechats = Utils.findRequiredViewAsType(source, R.id.data_wechats, "field 'dataWechats'", TextView.class);
    target.vas = Utils.findRequiredViewAsType(source, R.id.vas, "field 'vas'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wechat, "field 'wechat' and method 'onClick'");
    target.wechat = Utils.castView(view, R.id.wechat, "field 'wechat'", ConstraintLayout.class);
    view7f0803f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.dataCode = Utils.findRequiredViewAsType(source, R.id.data_code, "field 'dataCode'", TextView.class);
    target.dataCodes = Utils.findRequiredViewAsType(source, R.id.data_codes, "field 'dataCodes'", TextView.class);
    target.fdd = Utils.findRequiredViewAsType(source, R.id.fdd, "field 'fdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.code, "field 'code' and method 'onClick'");
    target.code = Utils.castView(view, R.id.code, "field 'code'", ConstraintLayout.class);
    view7f08006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.dataPassword = Utils.findRequiredViewAsType(source, R.id.data_password, "field 'dataPassword'", TextView.class);
    target.dataPasswords = Utils.findRequiredViewAsType(source, R.id.data_passwords, "field 'dataPasswords'", TextView.class);
    target.fdgsd = Utils.findRequiredViewAsType(source, R.id.fdgsd, "field 'fdgsd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'onClick'");
    target.password = Utils.castView(view, R.id.password, "field 'password'", ConstraintLayout.class);
    view7f0801d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.dataProblem = Utils.findRequiredViewAsType(source, R.id.data_problem, "field 'dataProblem'", TextView.class);
    target.dataProblems = Utils.findRequiredViewAsType(source, R.id.data_problems, "field 'dataProblems'", TextView.class);
    target.fgassf = Utils.findRequiredViewAsType(source, R.id.fgassf, "field 'fgassf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.problem, "field 'problem' and method 'onClick'");
    target.problem = Utils.castView(view, R.id.problem, "field 'problem'", ConstraintLayout.class);
    view7f0801f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.dataUpdate = Utils.findRequiredViewAsType(source, R.id.data_update, "field 'dataUpdate'", TextView.class);
    target.dataUpdates = Utils.findRequiredViewAsType(source, R.id.data_updates, "field 'dataUpdates'", TextView.class);
    target.xzvcz = Utils.findRequiredViewAsType(source, R.id.xzvcz, "field 'xzvcz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onClick'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", ConstraintLayout.class);
    view7f0803d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.dataCache = Utils.findRequiredViewAsType(source, R.id.data_cache, "field 'dataCache'", TextView.class);
    target.dataCaches = Utils.findRequiredViewAsType(source, R.id.data_caches, "field 'dataCaches'", TextView.class);
    target.gasgx = Utils.findRequiredViewAsType(source, R.id.gasgx, "field 'gasgx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cache, "field 'cache' and method 'onClick'");
    target.cache = Utils.castView(view, R.id.cache, "field 'cache'", ConstraintLayout.class);
    view7f08005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.dataWe = Utils.findRequiredViewAsType(source, R.id.data_we, "field 'dataWe'", TextView.class);
    target.dataWes = Utils.findRequiredViewAsType(source, R.id.data_wes, "field 'dataWes'", TextView.class);
    target.gvasgx = Utils.findRequiredViewAsType(source, R.id.gvasgx, "field 'gvasgx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.we, "field 'we' and method 'onClick'");
    target.we = Utils.castView(view, R.id.we, "field 'we'", ConstraintLayout.class);
    view7f0803f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The dataCancellation texts and xfeza are bound in the group whose clickable view is yaoc.
    // The cancellation container comes after dataYaos, so groups follow the order of binding, not
    // matching names.
    target.dataCancellation = Utils.findRequiredViewAsType(source, R.id.data_cancellation, "field 'dataCancellation'", TextView.class);
    target.dataCancellations = Utils.findRequiredViewAsType(source, R.id.data_cancellations, "field 'dataCancellations'", TextView.class);
    target.xfeza = Utils.findRequiredViewAsType(source, R.id.xfeza, "field 'xfeza'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.yaoc, "field 'yaoc' and method 'onClick'");
    target.yaoc = Utils.castView(view, R.id.yaoc, "field 'yaoc'", ConstraintLayout.class);
    view7f080406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The last group has a single TextView and no ImageView before its clickable container.
    target.dataYaos = Utils.findRequiredViewAsType(source, R.id.data_yaos, "field 'dataYaos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancellation, "field 'cancellation' and method 'onClick'");
    target.cancellation = Utils.castView(view, R.id.cancellation, "field 'cancellation'", ConstraintLayout.class);
    view7f08005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The only Button bound here. It forwards to the same onClick as the containers.
    view = Utils.findRequiredView(source, R.id.button_tui, "field 'buttontui' and method 'onClick'");
    target.buttontui = Utils.castView(view, R.id.button_tui, "field 'buttontui'", Button.class);
    view7f080059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * May be called at most once. After it returns, DataActivity must not use any of the fields this
   * class set, because they are all null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is reset. A second call then fails the check above with an
    // IllegalStateException, instead of throwing a NullPointerException on the already-cleared
    // View fields below.
    this.target = null;

    // Nulls every field the constructor set, so the activity stops referring to views of the
    // layout it was bound to.
    target.title = null;
    target.buttonBackward = null;
    target.biaoti = null;
    target.dataImage = null;
    target.dataImages = null;
    target.imageView5 = null;
    target.tou = null;
    target.dateInvitation = null;
    target.dateInvitations = null;
    target.as = null;
    target.invitation = null;
    target.dataName = null;
    target.dataNames = null;
    target.asgds = null;
    target.name = null;
    target.dataSex = null;
    target.dataSexs = null;
    target.fa = null;
    target.sex = null;
    target.dataAge = null;
    target.dataAges = null;
    target.faasd = null;
    target.age = null;
    target.dataCell = null;
    target.dataCells = null;
    target.agv = null;
    target.cell = null;
    target.dataWechat = null;
    target.dataWechats = null;
    target.vas = null;
    target.wechat = null;
    target.dataCode = null;
    target.dataCodes = null;
    target.fdd = null;
    target.code = null;
    target.dataPassword = null;
    target.dataPasswords = null;
    target.fdgsd = null;
    target.password = null;
    target.dataProblem = null;
    target.dataProblems = null;
    target.fgassf = null;
    target.problem = null;
    target.dataUpdate = null;
    target.dataUpdates = null;
    target.xzvcz = null;
    target.update = null;
    target.dataCache = null;
    target.dataCaches = null;
    target.gasgx = null;
    target.cache = null;
    target.dataWe = null;
    target.dataWes = null;
    target.gvasgx = null;
    target.we = null;
    target.dataCancellation = null;
    target.dataCancellations = null;
    target.xfeza = null;
    target.yaoc = null;
    target.dataYaos = null;
    target.cancellation = null;
    target.buttontui = null;

    // Removing each listener breaks the reference from the view to the activity that the anonymous
    // listener holds. The View field is then nulled so this object drops the view as well.
    view7f080057.setOnClickListener(null);
    view7f080057 = null;
    view7f0802c5.setOnClickListener(null);
    view7f0802c5 = null;
    view7f08016a.setOnClickListener(null);
    view7f08016a = null;
    view7f080347.setOnClickListener(null);
    view7f080347 = null;
    view7f080232.setOnClickListener(null);
    view7f080232 = null;
    view7f080028.setOnClickListener(null);
    view7f080028 = null;
    view7f080061.setOnClickListener(null);
    view7f080061 = null;
    view7f0803f9.setOnClickListener(null);
    view7f0803f9 = null;
    view7f08006e.setOnClickListener(null);
    view7f08006e = null;
    view7f0801d8.setOnClickListener(null);
    view7f0801d8 = null;
    view7f0801f6.setOnClickListener(null);
    view7f0801f6 = null;
    view7f0803d8.setOnClickListener(null);
    view7f0803d8 = null;
    view7f08005c.setOnClickListener(null);
    view7f08005c = null;
    view7f0803f3.setOnClickListener(null);
    view7f0803f3 = null;
    view7f080406.setOnClickListener(null);
    view7f080406 = null;
    view7f08005f.setOnClickListener(null);
    view7f08005f = null;
    // The Button is last, which completes the seventeen listeners the constructor attached.
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
  }
}
