/*
 * Shows the order board: the order level, a list of orders fetched through the presenter, and a
 * banner in frameLayout7. initView requests the board from farm/taskBar/. Tapping an item's
 * deliver action requests farm/taskBar/ followed by that order's id. The presenter answers in
 * qrder(), which refills the list, and in qrders(), which fetches the board again on success. The
 * other DonationConteract.View callbacks are empty here, and the views and onViewClicked are bound
 * by OrderActivity_ViewBinding.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.renletra.miwifarm.ui.adapter.QrderAdapte;
import com.renletra.miwifarm.ui.conteract.farmconteract.DonationConteract;
import com.renletra.miwifarm.ui.presenter.farmpreseter.DonationPresenter;
import com.renletra.miwifarm.utils.SPUtil;
import com.renletra.miwifarm.utils.Ttad.BannerUtils;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity<DonationPresenter> implements DonationConteract.View {


    public TextView titles;
    public ImageView buttonBackward;
    public TextView orderLevel;
    public RecyclerView recyclerView;
    public QrderAdapte adapte;
    /**
     * Created in initView; qrder() clears and refills this same instance, which the adapter
     * shares.
     */
    public ArrayList<QrderBean.DataBean.OrderVOBean> list = null;
    public FrameLayout frameLayout7;

    @Override
    public int getViewId() {
        return R.layout.activity_order;
    }

    @Override
    public void initData() {

    }

    /**
     * Picks the banner source from the stored "banner" setting: a match with the literal compared
     * here uses DkBanner, and any other value uses BannerUtils with the fixed arguments shown.
     */
    private void getBann(FrameLayout frameLayout) {
        if (SPUtil.getString("banner").equals("点客")) {
            DkBanner.initBanner(frameLayout, this);
        } else {
            BannerUtils.get(600, this, frameLayout, "YOUR_BANNER_CODE_ID");
        }
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        // ButterKnife.bind fills titles, frameLayout7 and the list view, which the following lines
        // use.
        ButterKnife.bind(this);
        titles.setText("订单板");
        //获取订单
        presenter.getQrder("farm/taskBar/");
        getBann(frameLayout7);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        list = new ArrayList<>();
        adapte = new QrderAdapte(list, this);
        recyclerView.setAdapter(adapte);
        //点击交货
        adapte.setOnItemClickListener(new QrderAdapte.OnItemClickListener() {
            @Override
            public void onItemClick(String id) {
                // The id is appended to the same base path used to fetch the board.
                presenter.getQrders("farm/taskBar/" + id);
            }
        });
    }

    @Override
    public void warehouse(WarehouseBean warehouseBean) {

    }

    @Override
    public void warehouseSale(WarehouseSaleBean bean) {

    }

    @Override
    public void rule(CurrencyBean ruleBean) {

    }

    @Override
    public void error(String error) {

    }

    /**
     * Bound to the title and the back button; only back does anything, by closing the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titles:
                break;
            case R.id.button_backward:
                this.finish();
                break;
        }
    }

    @Override
    public void record(RecordBean recordBean) {

    }

    @Override
    public void contribute(CurrencyBean currencyBean) {

    }

    @Override
    public void getContribution(ContributionBean contributionBean) {

    }

    @Override
    public void getWarehouseBean(CurrencyBean currencyBean) {

    }

    @Override
    public void friendLevel(FriendLevelBean levelBean) {

    }

    @Override
    public void qrder(QrderBean qrderBean) {
        if (qrderBean.getStatusCode() == 200) {
            // The list is cleared before the null check, so a success with no data empties the
            // shown rows too; both branches notify the adapter.
            list.clear();
            if (qrderBean.getData()!=null){
                // Shows the level from the response after the label, so a level of 3 reads 订单等级：3.
                orderLevel.setText("订单等级：" + qrderBean.getData().getOrderLevel());
                list.addAll(qrderBean.getData().getOrderVO());
                adapte.setList(list);
                adapte.notifyDataSetChanged();
            }else {
                adapte.notifyDataSetChanged();
                Toast.makeText(this,"暂无订单",Toast.LENGTH_SHORT).show();
            }

        } else {
            // A failed status leaves the previous rows in place and only shows the server's
            // message.
            Toast.makeText(this, qrderBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void qrders(QrdersBean qrdersBean) {
        if (qrdersBean.getStatusCode() == 200) {
            // Fetching the board again after a delivery makes qrder() replace the rows, so the
            // list matches the server after the delivery.
            presenter.getQrder("farm/taskBar/");
            // The reward amount is read from the message field of a successful response; a message
            // of 50 shows 交货成功，奖励50农场币.
            Toast.makeText(this, "交货成功，奖励" + qrdersBean.getMessage() + "农场币", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, qrdersBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void contribute(ContributeBean contributeBean) {

    }
}
