/*
 * Shows a summary of friends' contributions and a paged list of them. It uses a DonationPresenter
 * that answers through the DonationConteract.View callbacks, and of those only error and
 * getContribution do anything here. initView requests page 1 and adds a scroll listener: reaching
 * the top requests page 1 again, and reaching the bottom requests the next page. getContribution
 * fills in the totals, then either replaces or extends the list shared with the adapter, depending
 * on page. onClick handles going back, opening ShareActivity and two explanation popups built by
 * setPopupWindowLand, which dims the window until the popup closes.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.base.BaseActivity;
import com.renletra.miwifarm.base.BaseLog;
import com.renletra.miwifarm.tool.eneity.ContributeBean;
import com.renletra.miwifarm.tool.eneity.ContributionBean;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;
import com.renletra.miwifarm.tool.eneity.FriendLevelBean;
import com.renletra.miwifarm.tool.eneity.QrderBean;
import com.renletra.miwifarm.tool.eneity.QrdersBean;
import com.renletra.miwifarm.tool.eneity.RecordBean;
import com.renletra.miwifarm.tool.eneity.WarehouseBean;
import com.renletra.miwifarm.tool.eneity.WarehouseSaleBean;
import com.renletra.miwifarm.ui.activity.personalactivity.ShareActivity;
import com.renletra.miwifarm.ui.adapter.ContributionAdapter;
import com.renletra.miwifarm.ui.conteract.farmconteract.DonationConteract;
import com.renletra.miwifarm.ui.presenter.farmpreseter.DonationPresenter;
import com.renletra.miwifarm.utils.JudgeUtils;
import com.renletra.miwifarm.utils.NumberFormatUtils;
import com.renletra.miwifarm.utils.TostUtils;

import java.util.ArrayList;

/**
 * Screen listing friends' contributions, fetched one page at a time; page is the page number last
 * requested.
 */
public class ContributionActivity extends BaseActivity<DonationPresenter> implements DonationConteract.View, View.OnClickListener {

    /**
     * These view fields are set by ContributionActivity_ViewBinding when ButterKnife.bind runs in
     * initView, so they are null before that call.
     */
    public TextView titles;
    public TextView share;
    public TextView traveIncome;
    public TextView traveIncomea;
    public RecyclerView rev;
    public ImageView beiz;
    public NestedScrollView nestedScrollView;
    /**
     * adapter and list are created once in initView; getContribution changes list in place and
     * then hands it to the adapter again.
     */
    public ContributionAdapter adapter;
    public int page = 1;
    /**
     * Format with two slots: the amount, shown in colored text enlarged by five nested big tags,
     * then the unit label in plain text.
     */
    public String trave = "<font color='#FF5C6F'><big><big><big><big><big>%s</big></big></big></big></big></font><font>%s</font>";
    public ArrayList<ContributionBean.DataBean.ListBean> list = null;

    @Override
    public int getViewId() {
        return R.layout.activity_contribution;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        titles.setText("好友贡献 ");
        // The path ends in 1 to match the starting value of page.
        presenter.getContribution("friend/Contribution/1");
        rev.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list = new ArrayList<>();
        adapter = new ContributionAdapter(list, this);
        rev.setAdapter(adapter);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // The bottom test compares scrollY with the child's height minus the viewport's
            // height, so a 3000 px list in a 1200 px viewport is at the bottom when scrollY is
            // 1800.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //NestedScrollView中可以在Y轴的位置上，确认滚动是否到顶或者到底
                //滚到顶
                if (scrollY == 0) {
                    // Going back to page 1 makes getContribution clear the list before adding, so
                    // scrolling to the top works as a refresh.
                    page = 1;
                    presenter.getContribution("friend/Contribution/" + page);
                }

                //滚到底
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // page moves forward before the request is sent; if that page comes back
                    // empty, getContribution moves it back.
                    page++;
                    presenter.getContribution("friend/Contribution/" + page);
                }
            }
        });
    }

    @Override
    public void error(String message) {
        // The message is shown as a toast at the bottom and is also logged under this class's
        // name.
        TostUtils.showToastBottom(ContributionActivity.this, message.toString());
        BaseLog.i("ContributionActivity", message.toString());
    }

    @Override
    public void warehouse(WarehouseBean bean) {

    }

    @Override
    public void getWarehouseBean(CurrencyBean bean) {

    }

    @Override
    public void contribute(ContributeBean bean) {

    }

    @Override
    public void contribute(CurrencyBean bean) {

    }

    @Override
    public void getContribution(ContributionBean bean) {
        // Responses with any other status code are ignored, so the screen keeps what it last
        // showed.
        if (bean.getStatusCode() == 200) {
            ContributionBean.DataBean data = bean.getData();
            share.setText("（好友总数：" + data.getFriendCount() + "\t\t" + "已提现人数：" + data.getWithdrawalFriendCount() + ")");
            // Each total goes through NumberFormatUtils.formatNumber and JudgeUtils.nullToEmpty
            // into trave's first slot, and the unit name fills the second slot.
            traveIncome.setText(Html.fromHtml(
                    String.format(
                            trave,
                            JudgeUtils.nullToEmpty(NumberFormatUtils.formatNumber(data.getTotalPrice())),
                            "钻石")));
            traveIncomea.setText(Html.fromHtml(
                    String.format(
                            trave,
                            JudgeUtils.nullToEmpty(NumberFormatUtils.formatNumber(data.getTotalCoin())),
                            "农场币")));
            if (data.getList() != null && data.getList().size() > 0) {
                beiz.setVisibility(View.GONE);
                // page is 1 on the first load and after a scroll-to-top refresh, so old rows are
                // dropped; any later page is added after the rows already shown.
                if (page == 1) {
                    list.clear();
                    list.addAll(data.getList());
                } else {
                    list.addAll(data.getList());
                }
                // notifyDataSetChanged redraws every row, because rows may have been both removed
                // and added.
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            } else {
                // An empty first page shows the placeholder image. An empty later page means there
                // is nothing more, so page is reduced to stay on the last page that had data.
                if (page == 1) {
                    beiz.setVisibility(View.VISIBLE);
                } else {
                    TostUtils.showToastBottom(ContributionActivity.this, "已加载全部内容了");
                    page--;
                }

            }


        }
    }

    @Override
    public void qrder(QrderBean bean) {

    }

    @Override
    public void qrders(QrdersBean bean) {

    }

    @Override
    public void rule(CurrencyBean bean) {

    }

    @Override
    public void friendLevel(FriendLevelBean bean) {

    }

    @Override
    public void record(RecordBean bean) {

    }

    @Override
    public void warehouseSale(WarehouseSaleBean bean) {

    }

    /**
     * Replaced on each call to setPopupWindowLand; teti and mText point into the most recently
     * built popup.
     */
    public PopupWindow popupWindow;
    public TextView teti, mText;

    /**
     * Each call inflates and shows a new popup; making it focusable and giving it a background
     * drawable lets a touch outside it or a back press dismiss it.
     */
    private void setPopupWindowLand() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popupwindow_tishiwen, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new poponDismissListener());
        popupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        mText = inflate.findViewById(R.id.popopwindow_name);
        teti = inflate.findViewById(R.id.textase);
        inflate.findViewById(R.id.popupwindowname_ok).setOnClickListener(this);
        // The window is dimmed to 40% opacity; poponDismissListener brings it back to full opacity
        // however the popup closes.
        backgroundAlpha(0.4f);


    }

    /**
     * Runs on every dismissal, including a touch outside the popup, where no click handler is
     * called.
     */
    public class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Changes the alpha of the whole activity window, from 0 (fully transparent) to 1 (opaque).
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * In the two explanation cases, setPopupWindowLand must run before the setText calls, because
     * it is what assigns teti and mText.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_backward:
                finish();
                break;
            case R.id.confirm:
                startActivity(new Intent(this, ShareActivity.class));
                break;
            case R.id.trave_incomeb:
                setPopupWindowLand();
                teti.setText("关于农场币贡献的说明");
                mText.setText(getString(R.string.trave_incomes));
                break;
            case R.id.trave_incomes:
                setPopupWindowLand();
                teti.setText("关于钻石贡献的说明");
                mText.setText(getString(R.string.trave_incomeb));
                break;
            case R.id.popupwindowname_ok:
                // Dismissing also calls poponDismissListener, which sets the same full opacity.
                popupWindow.dismiss();
                backgroundAlpha(1f);
                break;
        }
    }
}
