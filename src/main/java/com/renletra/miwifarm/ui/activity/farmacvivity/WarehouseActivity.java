/*
 * Shows the farm warehouse as a three-column grid and lets the player sell one crop or all crops
 * for farm coins. onResume asks the DonationPresenter for the warehouse, and the warehouse
 * callback refills the list shared with WarehouseAdapter and stores the total that the sell-all
 * prompt shows. Tapping an item opens MoneyMyPopup, whose confirm posts a quantity to a per-level
 * sale path. The sell-all button opens a confirmation popup whose OK posts to the bulk sale path.
 * A successful sale of either kind opens a countdown reward popup with a banner and then reloads
 * the warehouse; popups dim the window and their dismiss handlers restore full opacity.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.base.BaseActivity;
import com.renletra.miwifarm.tool.eneity.ContributeBean;
import com.renletra.miwifarm.tool.eneity.ContributionBean;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;
import com.renletra.miwifarm.tool.eneity.FriendLevelBean;
import com.renletra.miwifarm.tool.eneity.QrderBean;
import com.renletra.miwifarm.tool.eneity.QrdersBean;
import com.renletra.miwifarm.tool.eneity.RecordBean;
import com.renletra.miwifarm.tool.eneity.WarehouseBean;
import com.renletra.miwifarm.tool.eneity.WarehouseSaleBean;
import com.renletra.miwifarm.ui.activity.DkBanner;
import com.renletra.miwifarm.ui.adapter.WarehouseAdapter;
import com.renletra.miwifarm.ui.conteract.farmconteract.DonationConteract;
import com.renletra.miwifarm.ui.presenter.farmpreseter.DonationPresenter;
import com.renletra.miwifarm.utils.SPUtil;
import com.renletra.miwifarm.utils.TostUtils;
import com.renletra.miwifarm.utils.Ttad.BannerUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WarehouseActivity extends BaseActivity<DonationPresenter> implements DonationConteract.View, View.OnClickListener {
    public ImageView buttonBackward;
    public RecyclerView recyclerView;
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * The same instance is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    public ArrayList<WarehouseBean.DataBean.ListBean> list = null;

    public WarehouseAdapter warehouseAdapter;
    /**
     * Query parameters reused for every single-item sale; only the "value" key is written, so each
     * sale overwrites the previous quantity.
     */
    public Map<String, String> map;

    public WarehouseActivity() {
        map = new HashMap<>();
    }

    @Override
    public void initData() {
    }

    @Override
    public int getViewId() {
        return R.layout.activity_warehouse;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binding has to run first because it fills titles, recyclerView and the other view fields
        // used below; without it the next line would hit a null titles.
        ButterKnife.bind(this);
        titles.setText("仓库");

        list = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        warehouseAdapter = new WarehouseAdapter(list, this);
        recyclerView.setAdapter(warehouseAdapter);

        warehouseAdapter.setOnItemClickListener(new WarehouseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped item is captured by the confirm callback, so the sale goes to this
                // item's level even if the list is reloaded while the popup is open.
                WarehouseBean.DataBean.ListBean listBean = list.get(position);
                moneyMyPopup = new MoneyMyPopup(WarehouseActivity.this, listBean.getPrice(), listBean.getCount());
                moneyMyPopup.showAtLocation(titles, Gravity.CENTER, 0, 0);

                moneyMyPopup.setOnDismiss(new MoneyMyPopup.OnDismiss() {
                    @Override
                    public void OnDismiss() {
                        backgroundAlpha(1f);
                        moneyMyPopup.dismiss();
                    }
                });
                backgroundAlpha(0.4f);
                moneyMyPopup.setOnConfirmClickListener(new MoneyMyPopup.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(int number) {
                        // For example, confirming 5 stores value "5" and posts to
                        // "farm/warehouse/sale/" plus the item's level; the reply comes back
                        // through getWarehouseBean(CurrencyBean).
                        map.put("value", number + "");
                        presenter.getWarehouseBean("farm/warehouse/sale/" + listBean.getLevel(), map);
                    }
                });
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen comes back to the front, so returning from OrderActivity
        // shows current counts.
        presenter.getWarehouseBean("farm/warehouse");
    }

    @Override
    public void error(String data) {
        Toast.makeText(this, "服务器开小差了，请稍后再试！", Toast.LENGTH_SHORT).show();
    }


    /**
     * Shared by both popups, so the window returns to full opacity however either one closes.
     */
    public class poponDismissListener implements PopupWindow.OnDismissListener {


        @Override
        public void onDismiss() {
            //显示背景
            backgroundAlpha(1f);

        }
    }

    /**
     * Window alpha dims the whole activity: 0.4 while a popup is up, 1 to restore.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    public PopupWindow popupWindows;
    public TextView sucmcess;
    public FrameLayout frameLayout6;

    /**
     * Builds the reward popup and assigns sucmcess and frameLayout6, so callers must run this
     * before touching those fields.
     */
    private void setPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_shouqu, null);
        popupWindows = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // Not focusable and ignoring outside touches, so tapping outside does not close the reward
        // popup.
        popupWindows.setFocusable(false);
        popupWindows.setOutsideTouchable(false);
        popupWindows.setTouchable(true);

        popupWindows.setBackgroundDrawable(new ColorDrawable());
        popupWindows.setOnDismissListener(new poponDismissListener());

        contentView.findViewById(R.id.shou_cha).setOnClickListener(this);

        ImageView shou_cha = contentView.findViewById(R.id.shou_cha);
        TextView textView136 = contentView.findViewById(R.id.textView136);
        sucmcess = contentView.findViewById(R.id.unlock_text);
        frameLayout6 = contentView.findViewById(R.id.frameLayout6);

        // Consumes back key events that reach the popup content.
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        // Counts down 3000 ms, ticking every 1000 ms; integer division turns 2600 ms left into 2,
        // so the label shows whole seconds.
        CountDownTimer timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每次计时器事件发生时会自动调用该方法
                // 参数 millisUntilFinished 是一个递减的值
                // 表示距离计时结束的剩余时间
                textView136.setVisibility(View.VISIBLE);
                // The close button stays hidden while the countdown runs.
                shou_cha.setVisibility(View.GONE);
                // 将剩余时间显示在这里
                long remainingSeconds = millisUntilFinished / 1000;

                textView136.setText(remainingSeconds + "");

            }

            @Override
            public void onFinish() {
                // 计时器计时结束时会调用该方法
                textView136.setVisibility(View.GONE);
                shou_cha.setVisibility(View.VISIBLE);
                // Replaces the earlier listener so closing only dismisses; opacity is restored by
                // poponDismissListener.
                shou_cha.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindows.dismiss();
                    }
                });
            }
        };
        timer.start(); // 开始计时器


        popupWindows.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
    }

    public PopupWindow popupWindow;

    /**
     * Builds the sell-all confirmation popup; it assigns mShou, so the caller can set the prompt
     * text only after this returns.
     */
    private void setPopupWindowLand() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_tishi, null);
        popupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new poponDismissListener());
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        mShou = contentView.findViewById(R.id.popopwindow_name);

        contentView.findViewById(R.id.popupwindowname_ok).setOnClickListener(this);
        contentView.findViewById(R.id.popupwindowname_no).setOnClickListener(this);

        backgroundAlpha(0.4f);
    }

    public TextView mShou;
    public TextView titles;
    public ImageView buttc;
    public ImageView butts;

    @Override
    public void onClick(View v) {
        // Handles the bound screen buttons and the popup buttons registered in the two popup
        // builders.
        switch (v.getId()) {
            case R.id.button_backward:
                finish();
                break;
            case R.id.buttc:
                startActivity(new Intent(this, OrderActivity.class));
                break;
            case R.id.butts:
                setPopupWindowLand();
                // sum comes from the latest warehouse load and stays 0 until one succeeds.
                mShou.setText("您确定要将全部农作物出售获得" + sum + "农场币吗？\n\n" +
                        "注：农作物出售后将不可赎回");

                break;
            case R.id.shou_cha:
                popupWindows.dismiss();
                backgroundAlpha(1f);
                break;
            case R.id.popupwindowname_ok:
                // The bulk sale reply arrives in warehouseSale.
                presenter.getWarehouseSaleBean("farm/warehouse/sale");
                break;
            case R.id.popupwindowname_no:
                popupWindow.dismiss();
                backgroundAlpha(1f);
                break;
        }
    }

    @Override
    public void getWarehouseBean(CurrencyBean currencyBean) {
        if (currencyBean.getStatusCode() == 200) {
            // The quantity popup is closed before the reward popup opens over the dimmed window.
            moneyMyPopup.dismiss();

            setPopupWindow();
            // Must follow setPopupWindow, which creates frameLayout6 and sucmcess.
            getBann(frameLayout6);
            sucmcess.setText("恭喜你，获取" + currencyBean.getData() + "农场币");
            presenter.getWarehouseBean("farm/warehouse");
        } else {
            TostUtils.showToastBottom(this, currencyBean.getMessage());
        }
    }

    private void getBann(FrameLayout frameLayout6) {
        // Picks the banner provider from the stored "banner" preference: the matching literal uses
        // DkBanner, any other value uses BannerUtils.
        if (SPUtil.getString("banner").equals("点客")) {
            DkBanner.initBanner(frameLayout6, this);
        }else {
            BannerUtils.get(300, this, frameLayout6,  "YOUR_BANNER_CODE_ID");
        }

    }

    public int sum;

    @Override
    public void warehouse(WarehouseBean warehouseBean) {
        if (warehouseBean.getStatusCode() == 200) {
            // The total is stored even when the list is empty, so the sell-all prompt stays
            // current.
            sum = warehouseBean.getData().getSum();
            if (warehouseBean.getData().getList() != null && warehouseBean.getData().getList().size() > 0) {
                list.clear();
                smartRefreshLayout.setVisibility(View.VISIBLE);
                list.addAll(warehouseBean.getData().getList());

                warehouseAdapter.setList(list);
                warehouseAdapter.notifyDataSetChanged();
            } else {
                // An empty or null list clears the grid so sold-out crops disappear before the
                // toast shows.
                list.clear();
                warehouseAdapter.setList(list);
                warehouseAdapter.notifyDataSetChanged();
                Toast.makeText(this, "暂无", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, warehouseBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void warehouseSale(WarehouseSaleBean warehouseSaleBean) {
        if (warehouseSaleBean.getStatusCode() == 200) {
            popupWindow.dismiss();
            setPopupWindow();
            getBann(frameLayout6);
            sucmcess.setText("恭喜你，获取" + warehouseSaleBean.getData() + "农场币");
            presenter.getWarehouseBean("farm/warehouse");
        } else {
            Toast.makeText(this, warehouseSaleBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void record(RecordBean recordBean) {

    }

    @Override
    public void contribute(ContributeBean contributeBean) {

    }

    @Override
    public void contribute(CurrencyBean currencyBean) {

    }


    @Override
    public void rule(CurrencyBean currencyBean) {

    }

    @Override
    public void friendLevel(FriendLevelBean friendLevelBean) {

    }

    @Override
    public void qrder(QrderBean qrderBean) {

    }

    @Override
    public void qrders(QrdersBean qrdersBean) {

    }

    @Override
    public void getContribution(ContributionBean contributionBean) {

    }

    @Override
    public void onBackPressed() {
        // 奖励弹窗显示时屏蔽返回键
        if (popupWindows != null) {
            if (popupWindows.isShowing()) {

            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reassigned on every item tap; getWarehouseBean dismisses whichever instance is current.
     */
    public MoneyMyPopup moneyMyPopup;


}
