/*
 * Shows the invite screen: it binds the views, sets the title, passes the path
 * farm/userFriendLevel/ to the presenter, and puts an empty list behind a vertical RecyclerView.
 * Of the DonationConteract.View callbacks, only error and friendLevel do anything. friendLevel
 * fills in the invite code, the friend count and the list, or it shows the server's message. The
 * list field is shared with GoodAdapter, so both must exist before friendLevel runs. The binding
 * sends clicks to onViewClicked, which either closes the screen or opens ShareActivity.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.renletra.miwifarm.ui.activity.personalactivity.ShareActivity;
import com.renletra.miwifarm.ui.adapter.GoodAdapter;
import com.renletra.miwifarm.ui.conteract.farmconteract.DonationConteract;
import com.renletra.miwifarm.ui.presenter.farmpreseter.DonationPresenter;

import java.util.ArrayList;
import java.util.List;

public class GoodActivity extends BaseActivity<DonationPresenter> implements DonationConteract.View {

    /**
     * These view fields are filled by ButterKnife.bind in initView. They are null before that call
     * and after the binding's unbind.
     */
    public TextView titles;

    public ImageView buttonBackward;

    public TextView goodMa;

    public TextView goodGood;

    public RecyclerView revc;

    public Button signButt;


    @Override
    public int getViewId() {
       return R.layout.activity_good;
    }

    @Override
    public void initData() {
   }
    /**
     * Created in initView and read by friendLevel. The adapter holds the same list instance that
     * friendLevel appends to.
     */
    public GoodAdapter adapter;
    public ArrayList<FriendLevelBean.DataBean.ListBean> list;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binding must come first, because every view field used below is null until this call
        // fills it.
        ButterKnife.bind(this);
        // The title reads "invite friends to earn farm coins".
        titles.setText("邀请好友得农场币");
        // The presenter call comes before the list and adapter are created below, while
        // friendLevel writes to both of them.
        presenter.getFriendLevelBean("farm/userFriendLevel/");
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        revc.setLayoutManager(linearLayoutManager);
        // Passing list here means rows appended to list later are the rows the adapter draws.
        adapter = new GoodAdapter(this, list);
        revc.setAdapter(adapter);

    }

    /**
     * Left empty: this screen uses only friendLevel and error from the contract.
     */
    @Override
    public void warehouse(WarehouseBean warehouseBean) {

    }

    @Override
    public void error(String e) {
        // The error text e is not shown. The user always sees one fixed message saying the server
        // is having trouble and to try again later.
        Toast.makeText(this,"服务器开小差了，请稍后再试",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void warehouseSale(WarehouseSaleBean warehouseSaleBean) {

    }

    @Override
    public void qrder(QrderBean qrderBean) {

    }

    @Override
    public void qrders(QrdersBean qrdersBean) {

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
    public void getWarehouseBean(CurrencyBean currencyBean) {

    }

    @Override
    public void getContribution(ContributionBean contributionBean) {

    }

    @Override
    public void friendLevel(FriendLevelBean friendLevelBean) {
        // Only status code 200 counts as success. Any other code shows the response's own message
        // and leaves the list unchanged.
        if (friendLevelBean.getStatusCode() == 200) {
            List<FriendLevelBean.DataBean.ListBean> list1 = friendLevelBean.getData().getList();
            goodMa.setText("我的邀请码:"+friendLevelBean.getData().getCode());
            goodGood.setText("我邀请的好友:"+friendLevelBean.getData().getCount()+"个");
            // addAll appends to whatever list already holds, so a second successful response adds
            // its rows after the first response's rows.
            list.addAll(list1);
            adapter.setList(this.list);
            // Redraws all rows, since the whole list may have changed.
            adapter.notifyDataSetChanged();
        }else {
            Toast.makeText(this, friendLevelBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onViewClicked(View view) {
        // The binding routes only button_backward and confirm here. Any other id falls through
        // with no action.
        switch (view.getId()) {
            case R.id.button_backward:
                finish();
                break;
            case R.id.confirm:
                // confirm is the button bound to the signButt field.
                startActivity(new Intent(this, ShareActivity.class));
                break;
        }
    }
}
