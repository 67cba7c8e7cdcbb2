/*
 * Shows a screen of rule text. initView binds the views, sets the title and asks the presenter for
 * the text at a fixed path. The answer arrives in rule, which puts the text into textView9 on
 * status 200 or shows the server's message otherwise. A back-button click closes the screen
 * through onViewClicked. Of the contract callbacks, only rule and error do anything; the rest are
 * empty.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.renletra.miwifarm.ui.conteract.farmconteract.DonationConteract;
import com.renletra.miwifarm.ui.presenter.farmpreseter.DonationPresenter;

public class RuleActivity extends BaseActivity<DonationPresenter> implements DonationConteract.View {
    public TextView titles;
    public ImageView buttonBackward;
    public TextView textView9;

    @Override
    public int getViewId() {
        return R.layout.activity_rule;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        titles.setText("捐赠说明");
        // The path string goes to the presenter unchanged, and its answer comes back through rule
        // or error.
        presenter.getRuleBean("farm/contribute/rule");
    }

    /**
     * The binding wires only the back button here, and the id check keeps any other caller from
     * closing the screen.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.button_backward) {
            finish();
        }
    }

    @Override
    public void qrder(QrderBean qrderBean) {

    }

    @Override
    public void qrders(QrdersBean qrdersBean) {

    }

    @Override
    public void rule(CurrencyBean currencyBean) {
        // On any other status, textView9 keeps the text the layout gave it.
        if (currencyBean.getStatusCode() == 200) {
            textView9.setText(currencyBean.getData());

        } else {
            Toast.makeText(this, currencyBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getContribution(ContributionBean contributionBean) {

    }

    @Override
    public void contribute(CurrencyBean currencyBean) {

    }

    @Override
    public void getWarehouseBean(CurrencyBean currencyBean) {

    }

    @Override
    public void warehouse(WarehouseBean warehouseBean) {

    }

    @Override
    public void contribute(ContributeBean contributeBean) {

    }

    @Override
    public void friendLevel(FriendLevelBean friendLevelBean) {

    }

    @Override
    public void warehouseSale(WarehouseSaleBean warehouseSaleBean) {

    }

    @Override
    public void record(RecordBean recordBean) {

    }

    @Override
    public void error(String msg) {
        // Any failure shows the same fixed message and leaves textView9 unchanged.
        Toast.makeText(this, "服务器开小差了，请稍后再试！", Toast.LENGTH_SHORT).show();
    }
}
