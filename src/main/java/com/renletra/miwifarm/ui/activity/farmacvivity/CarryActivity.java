/*
 * Drives a withdrawal screen. On start it asks the presenter for account info and for the list of
 * withdrawable items; the replies arrive in carryInfo and carry, which fill the balance labels and
 * a three-column grid. Tapping a grid item makes it the only selected one and stores its id.
 * Confirm sends that id through getTransferBean, and transfer reports the result. Every failed
 * request ends in error.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.app.App;
import com.renletra.miwifarm.base.BaseActivity;
import com.renletra.miwifarm.tool.eneity.CarryBean;
import com.renletra.miwifarm.tool.eneity.CarryInfoBean;
import com.renletra.miwifarm.tool.eneity.CarryRecordBean;
import com.renletra.miwifarm.tool.eneity.CarryWalle;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;
import com.renletra.miwifarm.ui.activity.DkBanner;
import com.renletra.miwifarm.ui.adapter.MallAdapter;
import com.renletra.miwifarm.ui.conteract.farmconteract.CarryConteract;
import com.renletra.miwifarm.ui.presenter.farmpreseter.CarryPresenter;
import com.renletra.miwifarm.utils.JudgeUtils;
import com.renletra.miwifarm.utils.NumberFormatUtils;
import com.renletra.miwifarm.utils.SPUtil;
import com.renletra.miwifarm.utils.TostUtils;
import com.renletra.miwifarm.utils.Ttad.BannerUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarryActivity extends BaseActivity<CarryPresenter> implements CarryConteract.View {
    public TextView titles;
    public TextView profit;
    public TextView cash;
    public RecyclerView rev;
    public Button confirm;
    public TextView tips;
    public TextView balance;
    public TextView balances;
    public FrameLayout mBannerContainer;
    public static final String TAG = App.class.getSimpleName();
    @Override
    public int getViewId() {
        return R.layout.activity_carry;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        titles.setText("提现");
        // These are two separate requests, and each reply comes back through its own callback.
        presenter.getCarryInfoBean("transfer/info");
        presenter.getCarryBena("transfer/Commodity");
        getBann(mBannerContainer);
        rev.setLayoutManager(new GridLayoutManager(this, 3,GridLayoutManager.VERTICAL,false));
        list = new ArrayList<>();
        adapter = new MallAdapter(this, list);
        rev.setAdapter(adapter);
        // Keeps a single selection: every position except the tapped one gets setSinfas(false).
        // With three items, a tap on position 1 leaves the flags false, true, false. Only id is
        // kept; price and name are not used here.
        adapter.setOnItemClickListener(new MallAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, String id,String price,String name) {
                for (int i=0;i<list.size();i++){
                    if (i!=position){
                        list.get(i).setSinfas(false);
                    }else {
                        list.get(i).setSinfas(true);
                    }
                }
                selectedId=id;
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Backing list shared with the adapter. carry appends to it, and the click listener rewrites
     * the selection flags in place.
     */
    public ArrayList<CarryBean.DataBean> list = null;
    /**
     * Stays null until the first tap, which is why confirm refuses to send anything before a
     * choice.
     */
    public String selectedId;
    public Gson gson = new Gson();
    public MallAdapter adapter;
    /**
     * Reused on every confirm, so its single "value" entry is overwritten rather than added to.
     */
    public HashMap<String, String> map = new HashMap<>();

    @Override
    public void initData() {

    }

    @Override
    public void carry(CarryBean carryBean) {
        if (carryBean.getStatusCode() == 200) {
            if (carryBean.getData() != null) {
                List<CarryBean.DataBean> data = carryBean.getData();
                list.addAll(data);
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }

        }else {
            TostUtils.showToastBottom(this,carryBean.getMessage());
        }

    }

    @Override
    public void carryRecord(CarryRecordBean carryRecordBean) {

    }

    @Override
    public void carryWalle(CarryWalle carryWalle) {

    }

    @Override
    public void carryInfo(CarryInfoBean carryInfoBean) {

        if (carryInfoBean.getStatusCode() == 200) {
            balance.setText("当前余额：" + JudgeUtils.nullToEmpty(NumberFormatUtils.formatNumber(carryInfoBean.getData().getBalance())) + "元");
            balances.setText("(" + JudgeUtils.nullToEmpty(carryInfoBean.getData().getDiamondRatio()) + "钻石≈1元)");

        }



    }

    @Override
    public void transfer(CurrencyBean currencyBean) {
        if (currencyBean.getStatusCode() == 200) {
            Toast.makeText(this,"提现成功，预计3-5个工作日到账",Toast.LENGTH_SHORT).show();
            // After a successful withdrawal only the balance is reloaded; the selection and selectedId
            // are kept.
            presenter.getCarryInfoBean("transfer/info");

        }else {
            Toast.makeText(this,currencyBean.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void error(String e) {
        Toast.makeText(this, "服务器开小差了，请稍后再试！", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached only through the binding's click listeners. The view id selects the action, and any
     * other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.profit:
                startActivity(new Intent(this, ProfitActivity.class));
                break;
            case R.id.cash:
                startActivity(new Intent(this, CashActivity.class));
                break;
            case R.id.confirm:
                // An empty or null selectedId means nothing was picked yet, so no request is sent.
                if (!TextUtils.isEmpty(selectedId)) {
                    map.put("value", selectedId);
                    presenter.getTransferBean(map);
                } else {
                    Toast.makeText(this, "请选择提现金额", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.button_backward:
                finish();
                break;
        }
    }
    /**
     * The banner source is chosen from the stored "banner" preference: the exact string "点客"
     * selects DkBanner, and any other value uses BannerUtils with the same container.
     */
    private void getBann(FrameLayout bann){
        if (SPUtil.getString("banner").equals("点客")) {
            DkBanner.initBanner(bann, this);
        } else {
            BannerUtils.get(600, this, bann,
                    "YOUR_BANNER_CODE_ID");
        }
    }
}
