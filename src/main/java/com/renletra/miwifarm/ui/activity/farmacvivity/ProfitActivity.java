/*
 * Shows a paged list of wallet records with pull-to-refresh and load-more. Every request goes
 * through presenter.getCarryWalle with the shared map holding the current page and a size of 10,
 * and the presenter answers in carryWalle or error. carryWalle replaces the list on page 1 and
 * appends on later pages, switching between the list container and an empty-state image. The page
 * counter is stepped back when a later page is empty, rejected or fails. The other carry contract
 * callbacks are empty.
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
import com.renletra.miwifarm.ui.adapter.ProfitAdapter;
import com.renletra.miwifarm.ui.conteract.farmconteract.CarryConteract;
import com.renletra.miwifarm.ui.presenter.farmpreseter.CarryPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

public class ProfitActivity extends BaseActivity<CarryPresenter> implements CarryConteract.View {
    public TextView titles;
    public RecyclerView rev;
    public SmartRefreshLayout smartRefreshLayout2;
    public ImageView beiz;
    public ImageView button_backward;
    public ConstraintLayout constraintLayout16;
    /**
     * These request parameters are reused for every call; each trigger overwrites current and size
     * before it sends.
     */
    public HashMap<String, Integer> map = new HashMap<>();
    /**
     * Page index of the most recent request. It is incremented before load-more and rolled back
     * when that page comes back empty or fails, so it always points at the last page that had data.
     */
    public int page = 1;
    public ProfitAdapter adapter;
    /**
     * The same instance is handed to the adapter and then changed in place, so the adapter shows
     * whatever this list holds.
     */
    public ArrayList<CarryWalle.DataBean> list =null;
    @Override
    public int getViewId() {
        return R.layout.activity_profit;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        titles.setText("钻石明细");
        map.put("current", page);
        map.put("size", 10);
        presenter.getCarryWalle(map);
        rev.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
         list = new ArrayList<>();
        adapter = new ProfitAdapter(this, list);
        rev.setAdapter(adapter);
        smartRefreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh animation ends after a fixed two-second delay, whether or not the
                // response has arrived.
                refreshLayout.finishRefresh(2000);
                // Resetting to 1 makes carryWalle clear the list instead of appending to it.
                page = 1;
                map.put("current",page );
                map.put("size", 10);
                presenter.getCarryWalle(map);
            }
        });
        smartRefreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // For example, after page 2 has loaded this asks for page 3; if page 3 comes back
                // empty, carryWalle shows the all-loaded toast and sets page back to 2.
                page++;
                map.put("current",page);
                map.put("size", 10);
                presenter.getCarryWalle(map);
            }
        });
        button_backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void transfer(CurrencyBean currencyBean) {

    }

    @Override
    public void carry(CarryBean carryBean) {

    }

    @Override
    public void carryInfo(CarryInfoBean carryInfoBean) {

    }

    @Override
    public void carryRecord(CarryRecordBean carryRecordBean) {

    }

    @Override
    public void carryWalle(CarryWalle carryWalle) {
        // Only status 200 counts as success; any other code shows the server's message and leaves
        // the list unchanged.
        if (carryWalle.getStatusCode() == 200) {
            if (carryWalle.getData() != null && carryWalle.getData().size() > 0) {
                constraintLayout16.setVisibility(View.VISIBLE);
                beiz.setVisibility(View.GONE);
                // Page 1 replaces the contents for a first load or a refresh, and later pages are
                // appended to what is already shown.
                if (page == 1) {
                    list.clear();
                    list.addAll(carryWalle.getData());
                } else {
                    list.addAll(carryWalle.getData());
                }
                // The adapter gets the list it already holds, followed by a full redraw of every
                // row.
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            } else {
                // An empty first page hides the list and shows the empty-state image; an empty
                // later page keeps the rows already shown.
                if (page == 1) {
                    constraintLayout16.setVisibility(View.GONE);
                    beiz.setVisibility(View.VISIBLE);
                    Toast.makeText(this, "暂无数据 ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "已加载全部内容了！亲", Toast.LENGTH_SHORT).show();
                   page --;
                }
            }
        } else {
            Toast.makeText(this, carryWalle.getMessage(), Toast.LENGTH_SHORT).show();
            // page never drops below 1, so after a failed first page a load-more still asks for
            // page 2.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void error(String msg) {
        // Network or parse failures show a generic message; page is rolled back here, so the next
        // load-more asks for the failed page again.
        Toast.makeText(this, "服务器开小差了，请稍后再试！", Toast.LENGTH_SHORT).show();
        if (page > 1) {
            page--;
        }
    }
}
