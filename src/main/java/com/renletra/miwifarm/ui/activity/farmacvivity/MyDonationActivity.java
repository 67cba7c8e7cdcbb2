/*
 * Lists the user's donation records one page of 10 at a time. initView sends the first request
 * through the presenter. It also wires pull-to-refresh, which resets page to 1, and load-more,
 * which raises it; both reuse the shared map as request parameters. The presenter answers through
 * record(), which replaces the list on page 1, appends on later pages, and steps page back when a
 * later page is empty or fails. The other DonationConteract.View callbacks are empty here, and the
 * views and onViewClicked are bound by MyDonationActivity_ViewBinding.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.renletra.miwifarm.ui.adapter.MyDonationAdapter;
import com.renletra.miwifarm.ui.conteract.farmconteract.DonationConteract;
import com.renletra.miwifarm.ui.presenter.farmpreseter.DonationPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

public class MyDonationActivity extends BaseActivity<DonationPresenter> implements DonationConteract.View {

    public TextView titles;
    public ImageView buttonBackward;
    public RecyclerView rev;
    public SmartRefreshLayout smartRefreshLayout2;
    public ImageView emptyImage;
    public MyDonationAdapter adapter;
    /**
     * Rows shown by the adapter; record() clears this list only for page 1 and otherwise appends
     * to it.
     */
    public ArrayList<RecordBean.DataBean> list;
    /**
     * Request parameters shared by every page request; each request overwrites current and size in
     * place before the map is passed to the presenter.
     */
    public HashMap<String, Integer> map = new HashMap<>();
    /**
     * page is the page number for the "current" request parameter and starts at 1.
     */
    public int  page =1;
    @Override
    public void initData() {

    }

    @Override
    public int getViewId() {
        return R.layout.activity_my_donation;
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        // Binding must come first, because the title, list and refresh views used below stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this);
        titles.setText("我的捐赠");
        map.put("current",page);
        map.put("size",10);
        presenter.getRecordBean(map);
        list = new ArrayList<>();
        rev.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        adapter = new MyDonationAdapter(list,this);
        rev.setAdapter(adapter);
        //下拉刷新列表
        smartRefreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh animation ends after 2000 ms on its own timer, whenever record()
                // actually gets the response.
                refreshLayout.finishRefresh(2000);
                // Resetting page to 1 makes record() clear the list instead of appending to it.
                page= 1;
                map.put("current",page);
                map.put("size",10);
                presenter.getRecordBean(map);
            }
        });
        //上拉加载更多
        smartRefreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // The page is raised before the request; record() takes it back down if the page
                // comes back empty or with a failed status.
                page++;
                map.put("current",page);
                map.put("size",10);
                presenter.getRecordBean(map);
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
     * Bound to the back button and the empty image; back closes the screen, and a click on the
     * empty image does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_backward:
                this.finish();
                break;
            case R.id.imageView12:
                break;
        }
    }

    @Override
    public void record(RecordBean recordBean) {
        // Only status 200 changes the list; any other status shows the server message and keeps
        // the current rows.
        if (recordBean.getStatusCode()==200){
            if (recordBean.getData()!=null&&recordBean.getData().size()>0){
                smartRefreshLayout2.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.GONE);
                // After a pull-to-refresh page is 1, so the old rows are dropped; after two
                // load-mores page is 3, so the new 10 rows follow the first 20.
                if (page==1){
                    list.clear();
                    list.addAll(recordBean.getData());
                }else {
                    list.addAll(recordBean.getData());
                }
                // The same list instance is handed back to the adapter each time before it is told
                // to redraw every row.
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }else {
                // An empty page 1 means there are no records at all, so the list area is hidden
                // and the empty image shown; an empty later page means the end has been reached.
                if (page==1){
                    smartRefreshLayout2.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.VISIBLE);
                    Toast.makeText(this,"暂无数据 ",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(this,"已加载全部内容了！亲",Toast.LENGTH_SHORT).show();
                    // Example: load-more raised page to 4 and page 4 came back empty, so page
                    // returns to 3 and the next load-more asks for 4 again.
                    page--;
                }

            }
        }else {
            // A failed status takes a load-more's page back, so the next load-more asks for the
            // failed page again.
            Toast.makeText(this,recordBean.getMessage(),Toast.LENGTH_SHORT).show();
            // page never drops below 1 here, so a failed first page keeps page at 1.
            if (page>1){
                page--;
            }

        }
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

    }

    @Override
    public void qrders(QrdersBean qrdersBean) {

    }

    @Override
    public void contribute(ContributeBean contributeBean) {

    }

}
