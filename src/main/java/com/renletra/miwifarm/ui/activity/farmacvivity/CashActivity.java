/*
 * Shows the user's withdrawal records as a list loaded ten per page. Pull-to-refresh restarts at
 * page 1, and load-more asks for the next page. The page field is shared by both listeners and by
 * the carryRecord and error callbacks. The listeners set it before each request. The callbacks
 * read it to choose between replacing and appending the list, and step it back when a later page
 * is empty or fails. constraintLayout16 and beiz swap visibility between the list and the empty
 * state.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.base.BaseActivity;
import com.renletra.miwifarm.tool.eneity.CarryBean;
import com.renletra.miwifarm.tool.eneity.CarryInfoBean;
import com.renletra.miwifarm.tool.eneity.CarryRecordBean;
import com.renletra.miwifarm.tool.eneity.CarryWalle;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;
import com.renletra.miwifarm.ui.adapter.CashAdapter;
import com.renletra.miwifarm.ui.conteract.farmconteract.CarryConteract;
import com.renletra.miwifarm.ui.presenter.farmpreseter.CarryPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

public class CashActivity extends BaseActivity<CarryPresenter> implements CarryConteract.View{
    public TextView titles;
    public RecyclerView rev;
    public SmartRefreshLayout smartRefreshLayout2;
    public ImageView beiz;
    public ConstraintLayout constraintLayout16;
    public ImageView button_backward;
    /**
     * 1-based page number sent as "current". It never drops below 1, because each step back
     * happens only when page is above 1.
     */
    public int page = 1;
    /**
     * Request parameters reused for every call. Only "current" and "size" are ever put, so it
     * holds exactly those two keys.
     */
    public HashMap<String, Integer> map = new HashMap<>();
    public CashAdapter adapter;
    public ArrayList<CarryRecordBean.DataBean> list = null;

    @Override
    public int getViewId() {
        return R.layout.activity_cash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        titles.setText("提现明细");
        map.put("current", page);
        map.put("size", 10);
        presenter.getCarryRecord(map);
        rev.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list = new ArrayList<>();
        adapter = new CashAdapter(this, list);
        rev.setAdapter(adapter);

        /**
         * 下拉刷新
         */
        smartRefreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh header after a fixed 2000 ms delay, whether or not the reply
                // has arrived yet.
                refreshLayout.finishRefresh(2000);
                // Resetting to 1 makes carryRecord clear the list instead of appending to it.
                page = 1;
                map.put("current", page);
                map.put("size", 10);
                presenter.getCarryRecord(map);
            }
        });
        /**
         * 上拉加载
         */
        smartRefreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // The page is advanced before the reply; carryRecord or error steps it back if that
                // page turns out empty or fails.
                page = page + 1;
                map.put("current", page);
                map.put("size", 10);
                presenter.getCarryRecord(map);

            }
        });
        /**
         * 返回
         */
        button_backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void carry(CarryBean carryBean) {

    }

    @Override
    public void carryRecord(CarryRecordBean carryRecordBean) {
        if (carryRecordBean.getStatusCode() == 200) {
            if (carryRecordBean.getData() != null && carryRecordBean.getData().size() > 0) {
                constraintLayout16.setVisibility(View.VISIBLE);
                beiz.setVisibility(View.GONE);
                if (page == 1) {
                    list.clear();
                    list.addAll(carryRecordBean.getData());
                } else {
                    list.addAll(carryRecordBean.getData());
                }
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            } else {
                // An empty page 1 hides the list container, shows the beiz image and toasts. An
                // empty later page keeps the current list; for example, an empty page 3 returns
                // page to 2, so the next load-more asks for 3 again.
                if (page == 1) {
                    constraintLayout16.setVisibility(View.GONE);
                    beiz.setVisibility(View.VISIBLE);
                    Toast.makeText(this, "暂无数据 ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "已加载全部内容了！亲", Toast.LENGTH_SHORT).show();
                    page = page - 1;
                }


            }


        }else {
            // A non-200 reply rolls back a load-more's page bump, so the next load-more asks for
            // that page again.
            Toast.makeText(this, carryRecordBean.getMessage(), Toast.LENGTH_SHORT).show();
            if (page > 1) {
                page = page - 1;
            }
        }
    }

    @Override
    public void carryWalle(CarryWalle carryWalle) {

    }

    @Override
    public void carryInfo(CarryInfoBean carryInfoBean) {

    }

    @Override
    public void transfer(CurrencyBean currencyBean) {

    }

    @Override
    public void error(String e) {
        Toast.makeText(this, "服务器开小差了，请稍后再试！", Toast.LENGTH_SHORT).show();
        if (page > 1) {
            page = page - 1;
        }
    }




}
