/*
 * About screen: on start it binds the views and shows a title and the version name from Version.
 * The back button closes the screen. Two text views each open PrivacyActivity with a different
 * "jiao" extra. Clicks arrive through onViewClicked from WeActivity_ViewBinding.
 */
package com.renletra.miwifarm.ui.activity.personalactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.base.BaseActivity;
import com.renletra.miwifarm.ui.activity.startacvivity.PrivacyActivity;
import com.renletra.miwifarm.ui.conteract.signconteract.CurrencyConteract;
import com.renletra.miwifarm.ui.presenter.signpresenter.CurrencyPresenter;
import com.renletra.miwifarm.utils.Version;

public class WeActivity extends BaseActivity<CurrencyPresenter> implements CurrencyConteract.View {
    public TextView titles;
    public ImageView buttonBackward;
    public TextView weVersionName;
    public TextView signYong;
    public TextView signYin;
    @Override
    public int getViewId() {
        return R.layout.activity_we;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        ButterKnife.bind(this);
        titles.setText("关于我们");
        // Version.getVersionNames supplies the displayed version string.
        weVersionName.setText(Version.getVersionNames(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void error(String error) {

    }

    /**
     * Both sign branches open the same activity and differ only in the "jiao" extra, "1" or "2".
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_backward:
               this.finish();
                break;
            case R.id.sign_yong:
                Intent intent1=new Intent(this,PrivacyActivity.class);
                intent1.putExtra("jiao","1");
                startActivity(intent1);
                break;
            case R.id.sign_yin:
                Intent intent2=new Intent(this,PrivacyActivity.class);
                intent2.putExtra("jiao","2");
                startActivity(intent2);
                break;
        }
    }
}
