/*
 * Finds views by resource id in an inflated layout, stores them in fields of a FarmFragment, and
 * sends their clicks to the fragment's onClick or onViewClicked. The constructor does all lookups
 * and listener wiring in one pass on the UI thread. Each clickable view is also kept in a ViewRef
 * field of this object so that unbind can detach its listener later. unbind reverses the work: it
 * nulls the fragment's view fields, then removes every listener and drops every reference. The
 * binding must be constructed once, and unbind called at most once.
 */
package com.renletra.miwifarm.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.renletra.miwifarm.R;

/**
 * Holds the fragment being bound plus one reference per clickable view. The fragment reaches this
 * object only through the Unbinder interface, so unbind is its only way to release the views.
 */
public class FarmFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses null here as its already-unbound
   * flag.
   */
  public FarmFragment target;

  /**
   * Every ViewRef field is assigned exactly once in the constructor and dereferenced without a
   * null check in unbind. A ref added here but never assigned would make unbind throw
   * NullPointerException, and a ref assigned but not cleared there would keep its listener.
   */
  public View imageViewRef;
  public View shareViewRef;
  public View taskViewRef;
  public View playViewRef;
  public View noticeViewRef;
  public View redPacketViewRef;
  public View cloleViewRef;
  public View shoppingViewRef;
  public View sowViewRef;
  public View warehouseViewRef;
  public View collectViewRef;
  public View reflectViewRef;
  public View donationViewRef;

  /**
   * Three refs per plot, one each for the expand, accelerate and harvest controls. Plots 1 to 12
   * correspond to the id prefixes tua through tul, in order, as the constructor's assignments
   * show.
   */
  public View plot1ExpandViewRef;
  public View plot1AccelerateViewRef;
  public View plot1HarvestViewRef;
  public View plot2HarvestViewRef;
  public View plot3HarvestViewRef;
  public View plot4HarvestViewRef;
  public View plot5HarvestViewRef;
  public View plot6HarvestViewRef;
  public View plot7HarvestViewRef;
  public View plot8HarvestViewRef;
  public View plot9HarvestViewRef;
  public View plot10HarvestViewRef;
  public View plot11HarvestViewRef;
  public View plot12HarvestViewRef;
  public View plot2ExpandViewRef;
  public View plot2AccelerateViewRef;
  public View plot3ExpandViewRef;
  public View plot3AccelerateViewRef;
  public View plot4ExpandViewRef;
  public View plot4AccelerateViewRef;
  public View plot5ExpandViewRef;
  public View plot5AccelerateViewRef;
  public View plot6ExpandViewRef;
  public View plot6AccelerateViewRef;
  public View plot7ExpandViewRef;
  public View plot7AccelerateViewRef;
  public View plot8ExpandViewRef;
  public View plot8AccelerateViewRef;
  public View plot9ExpandViewRef;
  public View plot9AccelerateViewRef;
  public View plot10ExpandViewRef;
  public View plot10AccelerateViewRef;
  public View plot11ExpandViewRef;
  public View plot11AccelerateViewRef;
  public View plot12ExpandViewRef;
  public View plot12AccelerateViewRef;
  /**
   * These refs cover the clickable views outside the plot grid. The last four of them (icon,
   * popular, gamePlay, userIcon) belong to views that have no field on the fragment, so these refs
   * are their only handle.
   */
  public View contributionViewRef;
  public View timeViewRef;
  public View iconViewRef;
  public View popularViewRef;
  public View gamePlayViewRef;
  public View userIconViewRef;

  @UiThread
  public FarmFragment_ViewBinding(final FarmFragment target, View view) {
    // Stored so that unbind can find the fragment and can tell whether it has already run.
    this.target = target;

    // Reused as a scratch variable for each clickable view, so that one reference serves the cast,
    // the ViewRef assignment and the listener.
    View view2;

    // Utils.findRequiredView throws IllegalStateException when the id is not found, and puts the
    // description string in the message. Lookups run in order, so a failure here or later leaves
    // earlier listeners attached, and no binding object is returned that could detach them.
    view2 = Utils.findRequiredView(view, R.id.image, "field 'image' and method 'onClick'");
    // castView checks the found view against ImageView and throws IllegalStateException naming
    // field 'image' if the layout holds another type.
    target.image = Utils.castView(view2, R.id.image, "field 'image'", ImageView.class);
    // Kept only so unbind can call setOnClickListener(null) on it. Views without a listener get no
    // such reference.
    imageViewRef = view2;
    // In ButterKnife, a DebouncingOnClickListener disables all such listeners on a click and
    // re-enables them from a runnable posted to the main thread. A second quick tap on this or any
    // other bound view is therefore dropped.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter captured by the anonymous class, not the
        // field this.target. Clearing the field in unbind does not stop this call; only removing
        // the listener does.
        target.onClick(p0);
      }
    });

    // Display-only views are found and cast in one call, and are not kept in a ViewRef field
    // because unbind has no listener to remove from them.
    target.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(view, R.id.grade, "field 'grade'", TextView.class);

    // share, task, play, notice and the views that follow all funnel into the same onClick. The
    // fragment must tell them apart by the passed view's id, so a new id here also needs a branch
    // there.
    view2 = Utils.findRequiredView(view, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view2,
            R.id.share, "field 'share'", ImageView.class);
    shareViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view2 = Utils.findRequiredView(view, R.id.task, "field 'task' and method 'onClick'");
    target.task = Utils.castView(view2,
            R.id.task, "field 'task'", ImageView.class);
    taskViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view2 = Utils.findRequiredView(view, R.id.play, "field 'play' and method 'onClick'");
    target.play = Utils.castView(view2,
            R.id.play, "field 'play'", ImageView.class);
    playViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view2 = Utils.findRequiredView(view, R.id.notice, "field 'notice' and method 'onClick'");
    target.notice = Utils.castView(view2,
            R.id.notice, "field 'notice'", ImageView.class);
    noticeViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The layout id is reb; the field is target.redPacket and the stored reference is
    // redPacketViewRef, so search by reb when tracing this view.
    view2 = Utils.findRequiredView(view, R.id.reb, "field 'redPacket' and method 'onClick'");
    target.redPacket = Utils.castView(view2,
            R.id.reb, "field 'redPacket'", ImageView.class);
    redPacketViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The id, the field, the description string and the ref all use clole as it stands. A rename
    // has to change all four and the matching lines in unbind.
    view2 = Utils.findRequiredView(view, R.id.clole, "field 'clole' and method 'onClick'");
    target.clole = Utils.castView(view2,
            R.id.clole, "field 'clole'", ImageView.class);
    cloleViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view2 = Utils.findRequiredView(view, R.id.shopping, "field 'shopping' and method 'onClick'");
    target.shopping = Utils.castView(view2,
            R.id.shopping, "field 'shopping'", ImageView.class);
    shoppingViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view2 = Utils.findRequiredView(view, R.id.sow, "field 'sow' and method 'onClick'");
    target.sow = Utils.castView(view2,
            R.id.sow, "field 'sow'", ImageView.class);
    sowViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // castView returns the type given as the last argument. The fragment field must be declared as
    // that type or a supertype, otherwise this assignment does not compile.
    view2 = Utils.findRequiredView(view, R.id.warehouse, "field 'warehouse' and method 'onClick'");
    target.warehouse = Utils.castView(view2,
            R.id.warehouse, "field 'warehouse'", ImageView.class);
    warehouseViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view2 = Utils.findRequiredView(view, R.id.collect, "field 'collect' and method 'onClick'");
    target.collect = Utils.castView(view2,
            R.id.collect, "field 'collect'", ImageView.class);
    collectViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // reflect and donation are cast to TextView, unlike the ImageViews above. If the layout
    // element is not a TextView, castView throws IllegalStateException naming the field.
    view2 = Utils.findRequiredView(view, R.id.reflect, "field 'reflect' and method 'onClick'");
    target.reflect = Utils.castView(view2,
            R.id.reflect, "field 'reflect'", TextView.class);
    reflectViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view2 = Utils.findRequiredView(view, R.id.donation, "field 'donation' and method 'onClick'");
    target.donation = Utils.castView(view2,
            R.id.donation, "field 'donation'", TextView.class);
    donationViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The ids sdg and gag feed mFarmCoin and mBalance. The field names do not follow the ids, so
    // search by id when tracing these two views in the layout.
    target.mFarmCoin = Utils.findRequiredViewAsType(view, R.id.sdg, "field 'mFarmCoin'", TextView.class);
    target.mBalance = Utils.findRequiredViewAsType(view, R.id.gag, "field 'mBalance'", TextView.class);

    // The layout id revc_zhon is bound to the field seedList. The field name does not follow the id
    // here.
    target.seedPanel = Utils.findRequiredViewAsType(view, R.id.revc, "field 'seedPanel'", ConstraintLayout.class);
    target.seedList = Utils.findRequiredViewAsType(view, R.id.revc_zhon, "field 'seedList'", RecyclerView.class);

    // con is bound as a ConstraintLayout for the fragment's own use and gets no listener.
    target.con = Utils.findRequiredViewAsType(view, R.id.con, "field 'con'", ConstraintLayout.class);

    // Each plot uses ids made of a letter prefix and a suffix. _land, _seed and _guo are
    // ImageViews; _kuo, _acceleratea and _zai are clickable ImageViews; _shi and _name are
    // TextViews; _jia is a ConstraintLayout. This block binds prefix tua, whose refs are named
    // plot1.
    target.tuaLand = Utils.findRequiredViewAsType(view, R.id.tua_land, "field 'tuaLand'", ImageView.class);
    target.tuaSeed = Utils.findRequiredViewAsType(view, R.id.tua_seed, "field 'tuaSeed'", ImageView.class);
    target.tuaGuo = Utils.findRequiredViewAsType(view, R.id.tua_guo, "field 'tuaGuo'", ImageView.class);

    // Plot controls call onViewClicked, not onClick. Moving a view between the two groups means
    // its id must be handled in the other method of the fragment.
    view2 = Utils.findRequiredView(view, R.id.tua_kuo, "field 'tuaKuo' and method 'onViewClicked'");
    target.tuaKuo = Utils.castView(view2, R.id.tua_kuo, "field 'tuaKuo'", ImageView.class);
    plot1ExpandViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like onClick, onViewClicked receives the clicked view, and the fragment works out which
        // plot and action was hit from its id.
        target.onViewClicked(p0);
      }
    });

    // Plain text views for the plot. Their content is set by the fragment, not here.
    target.tuaShi = Utils.findRequiredViewAsType(view, R.id.tua_shi, "field 'tuaShi'", TextView.class);
    target.tuaName = Utils.findRequiredViewAsType(view, R.id.tua_name, "field 'tuaName'", TextView.class);

    // The suffix is spelled acceleratea in the id, the field and the description string for every
    // plot. Keep that spelling when adding or searching.
    view2 = Utils.findRequiredView(view, R.id.tua_acceleratea, "field 'tuaAcceleratea' and method 'onViewClicked'");
    target.tuaAcceleratea = Utils.castView(view2, R.id.tua_acceleratea, "field 'tuaAcceleratea'",
            ImageView.class);
    plot1AccelerateViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // _jia is a container bound without a listener. It is the last of the eight per-plot views
    // before the _zai run below.
    target.tuaJia = Utils.findRequiredViewAsType(view, R.id.tua_jia, "field 'tuaJia'", ConstraintLayout.class);

    // Every plot's _zai view is bound here in one run, ahead of the remaining views of plots tub
    // to tul. A layout missing tub_zai therefore fails before tub_land is ever looked up.
    view2 = Utils.findRequiredView(view, R.id.tua_zai, "field 'tuaZai' and method 'onViewClicked'");
    target.tuaZai = Utils.castView(view2, R.id.tua_zai, "field 'tuaZai'", ImageView.class);
    plot1HarvestViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Example of the mapping: tub_zai goes to target.tubZai and plot2HarvestViewRef. Letter b
    // pairs with 2, and so on up to l with 12.
    view2 = Utils.findRequiredView(view, R.id.tub_zai, "field 'tubZai' and method 'onViewClicked'");
    target.tubZai = Utils.castView(view2, R.id.tub_zai, "field 'tubZai'", ImageView.class);
    plot2HarvestViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Each harvest view shares the one onViewClicked handler with the expand and accelerate
    // controls.
    view2 = Utils.findRequiredView(view, R.id.tuc_zai, "field 'tucZai' and method 'onViewClicked'");
    target.tucZai = Utils.castView(view2, R.id.tuc_zai, "field 'tucZai'", ImageView.class);
    plot3HarvestViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view2 = Utils.findRequiredView(view, R.id.tud_zai, "field 'tudZai' and method 'onViewClicked'");
    target.tudZai = Utils.castView(view2, R.id.tud_zai, "field 'tudZai'", ImageView.class);
    plot4HarvestViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view2 = Utils.findRequiredView(view, R.id.tue_zai, "field 'tueZai' and method 'onViewClicked'");
    target.tueZai = Utils.castView(view2, R.id.tue_zai, "field 'tueZai'", ImageView.class);
    plot5HarvestViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view2 = Utils.findRequiredView(view, R.id.tuf_zai, "field 'tufZai' and method 'onViewClicked'");
    target.tufZai = Utils.castView(view2, R.id.tuf_zai, "field 'tufZai'", ImageView.class);
    plot6HarvestViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view2 = Utils.findRequiredView(view, R.id.tug_zai, "field 'tugZai' and method 'onViewClicked'");
    target.tugZai = Utils.castView(view2, R.id.tug_zai, "field 'tugZai'", ImageView.class);
    plot7HarvestViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view2 = Utils.findRequiredView(view, R.id.tuh_zai, "field 'tuhZai' and method 'onViewClicked'");
    target.tuhZai = Utils.castView(view2, R.id.tuh_zai, "field 'tuhZai'", ImageView.class);
    plot8HarvestViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view2 = Utils.findRequiredView(view, R.id.tui_zai, "field 'tuiZai' and method 'onViewClicked'");
    target.tuiZai = Utils.castView(view2, R.id.tui_zai, "field 'tuiZai'", ImageView.class);
    plot9HarvestViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view2 = Utils.findRequiredView(view, R.id.tuj_zai, "field 'tujZai' and method 'onViewClicked'");
    target.tujZai = Utils.castView(view2, R.id.tuj_zai, "field 'tujZai'", ImageView.class);
    plot10HarvestViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view2 = Utils.findRequiredView(view, R.id.tuk_zai, "field 'tukZai' and method 'onViewClicked'");
    target.tukZai = Utils.castView(view2, R.id.tuk_zai, "field 'tukZai'", ImageView.class);
    plot11HarvestViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Last harvest control: tul_zai goes to plot12HarvestViewRef. Adding a thirteenth plot would
    // need a new ref field, a block here and a matching line in unbind.
    view2 = Utils.findRequiredView(view, R.id.tul_zai, "field 'tulZai' and method 'onViewClicked'");
    target.tulZai = Utils.castView(view2, R.id.tul_zai, "field 'tulZai'", ImageView.class);
    plot12HarvestViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // From here, each prefix from tub to tul repeats plot1's block without _zai, which was already
    // bound above.
    target.tubLand = Utils.findRequiredViewAsType(view, R.id.tub_land, "field 'tubLand'", ImageView.class);
    target.tubSeed = Utils.findRequiredViewAsType(view, R.id.tub_seed, "field 'tubSeed'", ImageView.class);
    target.tubGuo = Utils.findRequiredViewAsType(view, R.id.tub_guo, "field 'tubGuo'", ImageView.class);

    // tub_kuo goes to plot2ExpandViewRef. Keep the letter and number aligned so the refs read the
    // same way as the harvest refs.
    view2 = Utils.findRequiredView(view, R.id.tub_kuo, "field 'tubKuo' and method 'onViewClicked'");
    target.tubKuo = Utils.castView(view2, R.id.tub_kuo, "field 'tubKuo'", ImageView.class);
    plot2ExpandViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tubShi = Utils.findRequiredViewAsType(view, R.id.tub_shi, "field 'tubShi'", TextView.class);
    target.tubName = Utils.findRequiredViewAsType(view, R.id.tub_name, "field 'tubName'", TextView.class);

    // tub_acceleratea goes to plot2AccelerateViewRef, which completes plot2's three refs together
    // with plot2ExpandViewRef and plot2HarvestViewRef.
    view2 = Utils.findRequiredView(view, R.id.tub_acceleratea, "field 'tubAcceleratea' and method 'onViewClicked'");
    target.tubAcceleratea = Utils.castView(view2, R.id.tub_acceleratea, "field 'tubAcceleratea'",
            ImageView.class);
    plot2AccelerateViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tubJia = Utils.findRequiredViewAsType(view, R.id.tub_jia, "field 'tubJia'", ConstraintLayout.class);
    target.tucLand = Utils.findRequiredViewAsType(view, R.id.tuc_land, "field 'tucLand'", ImageView.class);
    target.tucSeed = Utils.findRequiredViewAsType(view, R.id.tuc_seed, "field 'tucSeed'", ImageView.class);
    target.tucGuo = Utils.findRequiredViewAsType(view, R.id.tuc_guo, "field 'tucGuo'", ImageView.class);

    view2 = Utils.findRequiredView(view, R.id.tuc_kuo, "field 'tucKuo' and method 'onViewClicked'");
    target.tucKuo = Utils.castView(view2, R.id.tuc_kuo, "field 'tucKuo'", ImageView.class);
    plot3ExpandViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tucShi = Utils.findRequiredViewAsType(view, R.id.tuc_shi, "field 'tucShi'", TextView.class);
    target.tucName = Utils.findRequiredViewAsType(view, R.id.tuc_name, "field 'tucName'", TextView.class);

    view2 = Utils.findRequiredView(view, R.id.tuc_acceleratea, "field 'tucAcceleratea' and method 'onViewClicked'");
    target.tucAcceleratea = Utils.castView(view2, R.id.tuc_acceleratea, "field 'tucAcceleratea'",
            ImageView.class);
    plot3AccelerateViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Plots tuc to tul follow the same order: jia of the previous plot, then land, seed and guo,
    // then kuo, shi, name and acceleratea.
    target.tucJia = Utils.findRequiredViewAsType(view, R.id.tuc_jia, "field 'tucJia'", ConstraintLayout.class);
    target.tudLand = Utils.findRequiredViewAsType(view, R.id.tud_land, "field 'tudLand'", ImageView.class);
    target.tudSeed = Utils.findRequiredViewAsType(view, R.id.tud_seed, "field 'tudSeed'", ImageView.class);
    target.tudGuo = Utils.findRequiredViewAsType(view, R.id.tud_guo, "field 'tudGuo'", ImageView.class);

    view2 = Utils.findRequiredView(view, R.id.tud_kuo, "field 'tudKuo' and method 'onViewClicked'");
    target.tudKuo = Utils.castView(view2, R.id.tud_kuo, "field 'tudKuo'", ImageView.class);
    plot4ExpandViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tudShi = Utils.findRequiredViewAsType(view, R.id.tud_shi, "field 'tudShi'", TextView.class);
    target.tudName = Utils.findRequiredViewAsType(view, R.id.tud_name, "field 'tudName'", TextView.class);

    view2 = Utils.findRequiredView(view, R.id.tud_acceleratea, "field 'tudAcceleratea' and method 'onViewClicked'");
    target.tudAcceleratea = Utils.castView(view2, R.id.tud_acceleratea, "field 'tudAcceleratea'",
            ImageView.class);
    plot4AccelerateViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tudJia = Utils.findRequiredViewAsType(view, R.id.tud_jia, "field 'tudJia'", ConstraintLayout.class);
    target.tueLand = Utils.findRequiredViewAsType(view, R.id.tue_land, "field 'tueLand'", ImageView.class);
    target.tueSeed = Utils.findRequiredViewAsType(view, R.id.tue_seed, "field 'tueSeed'", ImageView.class);
    target.tueGuo = Utils.findRequiredViewAsType(view, R.id.tue_guo, "field 'tueGuo'", ImageView.class);

    view2 = Utils.findRequiredView(view, R.id.tue_kuo, "field 'tueKuo' and method 'onViewClicked'");
    target.tueKuo = Utils.castView(view2, R.id.tue_kuo, "field 'tueKuo'", ImageView.class);
    plot5ExpandViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tueShi = Utils.findRequiredViewAsType(view, R.id.tue_shi, "field 'tueShi'", TextView.class);
    target.tueName = Utils.findRequiredViewAsType(view, R.id.tue_name, "field 'tueName'", TextView.class);

    view2 = Utils.findRequiredView(view, R.id.tue_acceleratea, "field 'tueAcceleratea' and method 'onViewClicked'");
    target.tueAcceleratea = Utils.castView(view2, R.id.tue_acceleratea, "field 'tueAcceleratea'",
            ImageView.class);
    plot5AccelerateViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tueJia = Utils.findRequiredViewAsType(view, R.id.tue_jia, "field 'tueJia'", ConstraintLayout.class);
    target.tufLand = Utils.findRequiredViewAsType(view, R.id.tuf_land, "field 'tufLand'", ImageView.class);
    target.tufSeed = Utils.findRequiredViewAsType(view, R.id.tuf_seed, "field 'tufSeed'", ImageView.class);
    target.tufGuo = Utils.findRequiredViewAsType(view, R.id.tuf_guo, "field 'tufGuo'", ImageView.class);

    view2 = Utils.findRequiredView(view, R.id.tuf_kuo, "field 'tufKuo' and method 'onViewClicked'");
    target.tufKuo = Utils.castView(view2, R.id.tuf_kuo, "field 'tufKuo'", ImageView.class);
    plot6ExpandViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tufShi = Utils.findRequiredViewAsType(view, R.id.tuf_shi, "field 'tufShi'", TextView.class);
    target.tufName = Utils.findRequiredViewAsType(view, R.id.tuf_name, "field 'tufName'", TextView.class);

    view2 = Utils.findRequiredView(view, R.id.tuf_acceleratea, "field 'tufAcceleratea' and method 'onViewClicked'");
    target.tufAcceleratea = Utils.castView(view2, R.id.tuf_acceleratea, "field 'tufAcceleratea'",
            ImageView.class);
    plot6AccelerateViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tufJia = Utils.findRequiredViewAsType(view, R.id.tuf_jia, "field 'tufJia'", ConstraintLayout.class);
    target.tugLand = Utils.findRequiredViewAsType(view, R.id.tug_land, "field 'tugLand'", ImageView.class);
    target.tugSeed = Utils.findRequiredViewAsType(view, R.id.tug_seed, "field 'tugSeed'", ImageView.class);
    target.tugGuo = Utils.findRequiredViewAsType(view, R.id.tug_guo, "field 'tugGuo'", ImageView.class);

    view2 = Utils.findRequiredView(view, R.id.tug_kuo, "field 'tugKuo' and method 'onViewClicked'");
    target.tugKuo = Utils.castView(view2, R.id.tug_kuo, "field 'tugKuo'", ImageView.class);
    plot7ExpandViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tugShi = Utils.findRequiredViewAsType(view, R.id.tug_shi, "field 'tugShi'", TextView.class);
    target.tugName = Utils.findRequiredViewAsType(view, R.id.tug_name, "field 'tugName'", TextView.class);

    view2 = Utils.findRequiredView(view, R.id.tug_acceleratea, "field 'tugAcceleratea' and method 'onViewClicked'");
    target.tugAcceleratea = Utils.castView(view2, R.id.tug_acceleratea, "field 'tugAcceleratea'",
            ImageView.class);
    plot7AccelerateViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Seventh plot's display views, under prefix tug; its clickable views go to the plot7 refs.
    target.tugJia = Utils.findRequiredViewAsType(view, R.id.tug_jia, "field 'tugJia'", ConstraintLayout.class);
    target.tuhLand = Utils.findRequiredViewAsType(view, R.id.tuh_land, "field 'tuhLand'", ImageView.class);
    target.tuhSeed = Utils.findRequiredViewAsType(view, R.id.tuh_seed, "field 'tuhSeed'", ImageView.class);
    target.tuhGuo = Utils.findRequiredViewAsType(view, R.id.tuh_guo, "field 'tuhGuo'", ImageView.class);

    view2 = Utils.findRequiredView(view, R.id.tuh_kuo, "field 'tuhKuo' and method 'onViewClicked'");
    target.tuhKuo = Utils.castView(view2, R.id.tuh_kuo, "field 'tuhKuo'", ImageView.class);
    plot8ExpandViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tuhShi = Utils.findRequiredViewAsType(view, R.id.tuh_shi, "field 'tuhShi'", TextView.class);
    target.tuhName = Utils.findRequiredViewAsType(view, R.id.tuh_name, "field 'tuhName'", TextView.class);

    view2 = Utils.findRequiredView(view, R.id.tuh_acceleratea, "field 'tuhAcceleratea' and method 'onViewClicked'");
    target.tuhAcceleratea = Utils.castView(view2, R.id.tuh_acceleratea, "field 'tuhAcceleratea'",
            ImageView.class);
    plot8AccelerateViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tuhJia = Utils.findRequiredViewAsType(view, R.id.tuh_jia, "field 'tuhJia'", ConstraintLayout.class);
    target.tuiLand = Utils.findRequiredViewAsType(view, R.id.tui_land, "field 'tuiLand'", ImageView.class);
    target.tuiSeed = Utils.findRequiredViewAsType(view, R.id.tui_seed, "field 'tuiSeed'", ImageView.class);
    target.tuiGuo = Utils.findRequiredViewAsType(view, R.id.tui_guo, "field 'tuiGuo'", ImageView.class);

    view2 = Utils.findRequiredView(view, R.id.tui_kuo, "field 'tuiKuo' and method 'onViewClicked'");
    target.tuiKuo = Utils.castView(view2, R.id.tui_kuo, "field 'tuiKuo'", ImageView.class);
    plot9ExpandViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tuiShi = Utils.findRequiredViewAsType(view, R.id.tui_shi, "field 'tuiShi'", TextView.class);
    target.tuiName = Utils.findRequiredViewAsType(view, R.id.tui_name, "field 'tuiName'", TextView.class);

    view2 = Utils.findRequiredView(view, R.id.tui_acceleratea, "field 'tuiAcceleratea' and method 'onViewClicked'");
    target.tuiAcceleratea = Utils.castView(view2, R.id.tui_acceleratea, "field 'tuiAcceleratea'",
            ImageView.class);
    plot9AccelerateViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tuiJia = Utils.findRequiredViewAsType(view, R.id.tui_jia, "field 'tuiJia'", ConstraintLayout.class);
    target.tujLand = Utils.findRequiredViewAsType(view, R.id.tuj_land, "field 'tujLand'", ImageView.class);
    target.tujSeed = Utils.findRequiredViewAsType(view, R.id.tuj_seed, "field 'tujSeed'", ImageView.class);
    target.tujGuo = Utils.findRequiredViewAsType(view, R.id.tuj_guo, "field 'tujGuo'", ImageView.class);

    view2 = Utils.findRequiredView(view, R.id.tuj_kuo, "field 'tujKuo' and method 'onViewClicked'");
    target.tujKuo = Utils.castView(view2, R.id.tuj_kuo, "field 'tujKuo'", ImageView.class);
    plot10ExpandViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tujShi = Utils.findRequiredViewAsType(view, R.id.tuj_shi, "field 'tujShi'", TextView.class);
    target.tujName = Utils.findRequiredViewAsType(view, R.id.tuj_name, "field 'tujName'", TextView.class);

    view2 = Utils.findRequiredView(view, R.id.tuj_acceleratea, "field 'tujAcceleratea' and method 'onViewClicked'");
    target.tujAcceleratea = Utils.castView(view2, R.id.tuj_acceleratea, "field 'tujAcceleratea'",
            ImageView.class);
    plot10AccelerateViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tujJia = Utils.findRequiredViewAsType(view, R.id.tuj_jia, "field 'tujJia'", ConstraintLayout.class);
    target.tukLand = Utils.findRequiredViewAsType(view, R.id.tuk_land, "field 'tukLand'", ImageView.class);
    target.tukSeed = Utils.findRequiredViewAsType(view, R.id.tuk_seed, "field 'tukSeed'", ImageView.class);
    target.tukGuo = Utils.findRequiredViewAsType(view, R.id.tuk_guo, "field 'tukGuo'", ImageView.class);

    view2 = Utils.findRequiredView(view, R.id.tuk_kuo, "field 'tukKuo' and method 'onViewClicked'");
    target.tukKuo = Utils.castView(view2, R.id.tuk_kuo, "field 'tukKuo'", ImageView.class);
    plot11ExpandViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tukShi = Utils.findRequiredViewAsType(view, R.id.tuk_shi, "field 'tukShi'", TextView.class);
    target.tukName = Utils.findRequiredViewAsType(view, R.id.tuk_name, "field 'tukName'", TextView.class);

    view2 = Utils.findRequiredView(view, R.id.tuk_acceleratea, "field 'tukAcceleratea' and method 'onViewClicked'");
    target.tukAcceleratea = Utils.castView(view2, R.id.tuk_acceleratea, "field 'tukAcceleratea'",
            ImageView.class);
    plot11AccelerateViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tukJia = Utils.findRequiredViewAsType(view, R.id.tuk_jia, "field 'tukJia'", ConstraintLayout.class);
    // Last plot, prefix tul: its expand and accelerate refs are plot12.
    target.tulLand = Utils.findRequiredViewAsType(view, R.id.tul_land, "field 'tulLand'", ImageView.class);
    target.tulSeed = Utils.findRequiredViewAsType(view, R.id.tul_seed, "field 'tulSeed'", ImageView.class);
    target.tulGuo = Utils.findRequiredViewAsType(view, R.id.tul_guo, "field 'tulGuo'", ImageView.class);

    view2 = Utils.findRequiredView(view, R.id.tul_kuo, "field 'tulKuo' and method 'onViewClicked'");
    target.tulKuo = Utils.castView(view2, R.id.tul_kuo, "field 'tulKuo'", ImageView.class);
    plot12ExpandViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tulShi = Utils.findRequiredViewAsType(view, R.id.tul_shi, "field 'tulShi'", TextView.class);
    target.tulName = Utils.findRequiredViewAsType(view, R.id.tul_name, "field 'tulName'", TextView.class);

    view2 = Utils.findRequiredView(view, R.id.tul_acceleratea, "field 'tulAcceleratea' and method 'onViewClicked'");
    target.tulAcceleratea = Utils.castView(view2, R.id.tul_acceleratea, "field 'tulAcceleratea'",
            ImageView.class);
    plot12AccelerateViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // tulJia is the final per-plot view. The views that follow are outside the plot grid.
    target.tulJia = Utils.findRequiredViewAsType(view, R.id.tul_jia, "field 'tulJia'", ConstraintLayout.class);

    // Bound by the layout's own id name with no listener.
    target.textView141 = Utils.findRequiredViewAsType(view, R.id.textView141, "field 'textView141'", TextView.class);

    // The id imageView22 is bound to field contribution, so search by imageView22 in the layout.
    // Clicks go to onClick, not onViewClicked.
    view2 = Utils.findRequiredView(view, R.id.imageView22, "field 'contribution' and method 'onClick'");
    target.contribution = Utils.castView(view2,
            R.id.imageView22, "field 'contribution'", ImageView.class);
    contributionViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The id gmae feeds mGmae. The ids gmae_popular and gmae_play below share that prefix but are
    // bound as separate listener-only views.
    target.mGmae = Utils.findRequiredViewAsType(view, R.id.gmae, "field 'mGmae'", ConstraintLayout.class);
    target.farmNew = Utils.findRequiredViewAsType(view, R.id.farm_new, "field 'farmNew'", ImageView.class);

    // time is a TextView with a click handler. It is stored in mTime and clicks go to onClick.
    view2 = Utils.findRequiredView(view, R.id.time, "field 'mTime' and method 'onClick'");
    target.mTime = Utils.castView(view2,
            R.id.time, "field 'mTime'", TextView.class);
    timeViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Display-only container. It is the last view that is also assigned to a fragment field.
    target.fragmentDown = Utils.findRequiredViewAsType(view, R.id.fragment_down, "field 'fragmentDown'",
            ConstraintLayout.class);

    // From here on, four views get only a listener and no fragment field, so the description
    // string names just the method. The id icno is used as it stands, and iconViewRef is the only
    // place this view is kept.
    view2 = Utils.findRequiredView(view, R.id.icno, "method 'onClick'");
    iconViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // gmae_popular's clicks reach the same onClick as the top-row icons.
    view2 = Utils.findRequiredView(view, R.id.gmae_popular, "method 'onClick'");
    popularViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // gmae_play is a separate id from play above, yet both go to onClick, so the fragment must
    // check the id to tell them apart.
    view2 = Utils.findRequiredView(view, R.id.gmae_play, "method 'onClick'");
    gamePlayViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The last binding. After it the constructor returns with every ref set, which unbind relies
    // on.
    view2 = Utils.findRequiredView(view, R.id.img_user_icon, "method 'onClick'");
    userIconViewRef = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is already null.
    FarmFragment target = this.target;
    // Guards against a double unbind. Because the check runs first, a repeated call touches
    // neither the fragment nor any ref.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other work, so a later call hits the guard even if a step below throws.
    this.target = null;

    // Nulling the fields drops the fragment's hold on its views, so it does not keep the view
    // hierarchy alive. Fragment code that reads these fields after unbind sees null.
    target.image = null;
    target.name = null;
    target.grade = null;
    target.share = null;
    target.task = null;
    target.play = null;
    target.notice = null;
    target.redPacket = null;
    target.clole = null;
    target.shopping = null;
    target.sow = null;
    target.warehouse = null;
    target.collect = null;
    target.reflect = null;
    target.donation = null;
    target.mFarmCoin = null;
    target.mBalance = null;
    target.seedPanel = null;
    target.seedList = null;
    target.con = null;
    target.tuaLand = null;
    target.tuaSeed = null;
    target.tuaGuo = null;
    target.tuaKuo = null;
    target.tuaShi = null;
    target.tuaName = null;
    target.tuaAcceleratea = null;
    target.tuaJia = null;
    // The harvest fields are cleared as one run, in the same order they were bound.
    target.tuaZai = null;
    target.tubZai = null;
    target.tucZai = null;
    target.tudZai = null;
    target.tueZai = null;
    target.tufZai = null;
    target.tugZai = null;
    target.tuhZai = null;
    target.tuiZai = null;
    target.tujZai = null;
    target.tukZai = null;
    target.tulZai = null;
    // Remaining plot fields, grouped by prefix from tub to tul, each cleared in its binding order.
    target.tubLand = null;
    target.tubSeed = null;
    target.tubGuo = null;
    target.tubKuo = null;
    target.tubShi = null;
    target.tubName = null;
    target.tubAcceleratea = null;
    target.tubJia = null;
    target.tucLand = null;
    target.tucSeed = null;
    target.tucGuo = null;
    target.tucKuo = null;
    target.tucShi = null;
    target.tucName = null;
    target.tucAcceleratea = null;
    target.tucJia = null;
    target.tudLand = null;
    target.tudSeed = null;
    target.tudGuo = null;
    target.tudKuo = null;
    target.tudShi = null;
    target.tudName = null;
    target.tudAcceleratea = null;
    target.tudJia = null;
    target.tueLand = null;
    target.tueSeed = null;
    target.tueGuo = null;
    target.tueKuo = null;
    target.tueShi = null;
    target.tueName = null;
    target.tueAcceleratea = null;
    target.tueJia = null;
    target.tufLand = null;
    target.tufSeed = null;
    target.tufGuo = null;
    target.tufKuo = null;
    target.tufShi = null;
    target.tufName = null;
    target.tufAcceleratea = null;
    target.tufJia = null;
    target.tugLand = null;
    target.tugSeed = null;
    target.tugGuo = null;
    target.tugKuo = null;
    target.tugShi = null;
    target.tugName = null;
    target.tugAcceleratea = null;
    target.tugJia = null;
    target.tuhLand = null;
    target.tuhSeed = null;
    target.tuhGuo = null;
    target.tuhKuo = null;
    target.tuhShi = null;
    target.tuhName = null;
    target.tuhAcceleratea = null;
    target.tuhJia = null;
    target.tuiLand = null;
    target.tuiSeed = null;
    target.tuiGuo = null;
    target.tuiKuo = null;
    target.tuiShi = null;
    target.tuiName = null;
    target.tuiAcceleratea = null;
    target.tuiJia = null;
    target.tujLand = null;
    target.tujSeed = null;
    target.tujGuo = null;
    target.tujKuo = null;
    target.tujShi = null;
    target.tujName = null;
    target.tujAcceleratea = null;
    target.tujJia = null;
    target.tukLand = null;
    target.tukSeed = null;
    target.tukGuo = null;
    target.tukKuo = null;
    target.tukShi = null;
    target.tukName = null;
    target.tukAcceleratea = null;
    target.tukJia = null;
    target.tulLand = null;
    target.tulSeed = null;
    target.tulGuo = null;
    target.tulKuo = null;
    target.tulShi = null;
    target.tulName = null;
    target.tulAcceleratea = null;
    target.tulJia = null;
    // The listener-only views have no fragment field, so they are not cleared here but in the ref
    // phase below.
    target.textView141 = null;
    target.contribution = null;
    target.mGmae = null;
    target.farmNew = null;
    target.mTime = null;
    target.fragmentDown = null;

    // Second phase: each listener captured the fragment, so a view that kept its listener would
    // keep the fragment reachable and still call it. Every ref is dereferenced without a null
    // check, relying on the constructor having set all of them.
    imageViewRef.setOnClickListener(null);
    imageViewRef = null;
    shareViewRef.setOnClickListener(null);
    shareViewRef = null;
    taskViewRef.setOnClickListener(null);
    taskViewRef = null;
    playViewRef.setOnClickListener(null);
    playViewRef = null;
    noticeViewRef.setOnClickListener(null);
    noticeViewRef = null;
    redPacketViewRef.setOnClickListener(null);
    redPacketViewRef = null;
    cloleViewRef.setOnClickListener(null);
    cloleViewRef = null;
    shoppingViewRef.setOnClickListener(null);
    shoppingViewRef = null;
    sowViewRef.setOnClickListener(null);
    sowViewRef = null;
    warehouseViewRef.setOnClickListener(null);
    warehouseViewRef = null;
    collectViewRef.setOnClickListener(null);
    collectViewRef = null;
    reflectViewRef.setOnClickListener(null);
    reflectViewRef = null;
    donationViewRef.setOnClickListener(null);
    donationViewRef = null;
    // Plot refs are released in declaration order: plot1's expand, accelerate and harvest, then
    // harvest for plots 2 to 12, then expand and accelerate for plots 2 to 12.
    plot1ExpandViewRef.setOnClickListener(null);
    plot1ExpandViewRef = null;
    plot1AccelerateViewRef.setOnClickListener(null);
    plot1AccelerateViewRef = null;
    plot1HarvestViewRef.setOnClickListener(null);
    plot1HarvestViewRef = null;
    plot2HarvestViewRef.setOnClickListener(null);
    plot2HarvestViewRef = null;
    plot3HarvestViewRef.setOnClickListener(null);
    plot3HarvestViewRef = null;
    plot4HarvestViewRef.setOnClickListener(null);
    plot4HarvestViewRef = null;
    plot5HarvestViewRef.setOnClickListener(null);
    plot5HarvestViewRef = null;
    plot6HarvestViewRef.setOnClickListener(null);
    plot6HarvestViewRef = null;
    plot7HarvestViewRef.setOnClickListener(null);
    plot7HarvestViewRef = null;
    plot8HarvestViewRef.setOnClickListener(null);
    plot8HarvestViewRef = null;
    plot9HarvestViewRef.setOnClickListener(null);
    plot9HarvestViewRef = null;
    plot10HarvestViewRef.setOnClickListener(null);
    plot10HarvestViewRef = null;
    plot11HarvestViewRef.setOnClickListener(null);
    plot11HarvestViewRef = null;
    plot12HarvestViewRef.setOnClickListener(null);
    plot12HarvestViewRef = null;
    plot2ExpandViewRef.setOnClickListener(null);
    plot2ExpandViewRef = null;
    plot2AccelerateViewRef.setOnClickListener(null);
    plot2AccelerateViewRef = null;
    plot3ExpandViewRef.setOnClickListener(null);
    plot3ExpandViewRef = null;
    plot3AccelerateViewRef.setOnClickListener(null);
    plot3AccelerateViewRef = null;
    plot4ExpandViewRef.setOnClickListener(null);
    plot4ExpandViewRef = null;
    plot4AccelerateViewRef.setOnClickListener(null);
    plot4AccelerateViewRef = null;
    plot5ExpandViewRef.setOnClickListener(null);
    plot5ExpandViewRef = null;
    plot5AccelerateViewRef.setOnClickListener(null);
    plot5AccelerateViewRef = null;
    plot6ExpandViewRef.setOnClickListener(null);
    plot6ExpandViewRef = null;
    plot6AccelerateViewRef.setOnClickListener(null);
    plot6AccelerateViewRef = null;
    plot7ExpandViewRef.setOnClickListener(null);
    plot7ExpandViewRef = null;
    plot7AccelerateViewRef.setOnClickListener(null);
    plot7AccelerateViewRef = null;
    plot8ExpandViewRef.setOnClickListener(null);
    plot8ExpandViewRef = null;
    plot8AccelerateViewRef.setOnClickListener(null);
    plot8AccelerateViewRef = null;
    plot9ExpandViewRef.setOnClickListener(null);
    plot9ExpandViewRef = null;
    plot9AccelerateViewRef.setOnClickListener(null);
    plot9AccelerateViewRef = null;
    plot10ExpandViewRef.setOnClickListener(null);
    plot10ExpandViewRef = null;
    plot10AccelerateViewRef.setOnClickListener(null);
    plot10AccelerateViewRef = null;
    plot11ExpandViewRef.setOnClickListener(null);
    plot11ExpandViewRef = null;
    plot11AccelerateViewRef.setOnClickListener(null);
    plot11AccelerateViewRef = null;
    plot12ExpandViewRef.setOnClickListener(null);
    plot12ExpandViewRef = null;
    plot12AccelerateViewRef.setOnClickListener(null);
    plot12AccelerateViewRef = null;
    contributionViewRef.setOnClickListener(null);
    contributionViewRef = null;
    timeViewRef.setOnClickListener(null);
    timeViewRef = null;
    // The four listener-only views lose their last link from this object here.
    iconViewRef.setOnClickListener(null);
    iconViewRef = null;
    popularViewRef.setOnClickListener(null);
    popularViewRef = null;
    gamePlayViewRef.setOnClickListener(null);
    gamePlayViewRef = null;
    // After this line the object holds no target and no views. A later binding needs a new
    // instance, since the guard rejects any further unbind.
    userIconViewRef.setOnClickListener(null);
    userIconViewRef = null;
  }
}
