/*
 * Shows a help screen whose title is set in code and fills its banner container from one of two
 * banner sources, chosen by a stored preference. getViewId supplies the layout. initView binds the
 * views through ButterKnife, sets the title and then loads the banner. Clicks reach onViewClicked
 * through the generated binding, and a back-button click closes the screen. The share and error
 * contract callbacks are empty.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.base.BaseActivity;
import com.renletra.miwifarm.tool.eneity.ShareBean;
import com.renletra.miwifarm.ui.activity.DkBanner;
import com.renletra.miwifarm.ui.conteract.personalconteract.ShareConteract;
import com.renletra.miwifarm.ui.presenter.personalpersenter.SharePresenter;
import com.renletra.miwifarm.utils.SPUtil;
import com.renletra.miwifarm.utils.Ttad.BannerUtils;
import com.tencent.tmsecure.dksdk.ad.DkSplashAdManage;

public class PlayActivity extends BaseActivity<SharePresenter> implements ShareConteract.View {
    public static final String TAG = "PlayActivity";
    public FrameLayout mBannerContainer;
    public TextView titles;
    public ImageView buttonBackward;

    public DkSplashAdManage dkAdManage;

    @Override
    public int getViewId() {
        return R.layout.activity_play;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This must run first, because the view fields stay null until the binding assigns them,
        // and the next two lines use them.
        ButterKnife.bind(this);
        titles.setText("怎么玩");
        getBann(mBannerContainer);
    }

    private void getBann(FrameLayout mBannerContainer) {
        // The saved "banner" preference picks the provider: an exact match with this text goes to
        // DkBanner, and any other value goes to BannerUtils.
        if (SPUtil.getString("banner").equals("点客")){
            DkBanner.initBanner(mBannerContainer,this);
        }else {
            BannerUtils.get(600,this, mBannerContainer, "BANNER_CODE_ID_PLACEHOLDER");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void share(ShareBean shareBean) {

    }

    @Override
    public void error(String msg) {

    }

    /**
     * The binding wires both the title and the back button to this method, but only the back
     * button's id finishes the activity, so taps on the title do nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.button_backward) {
            finish();
        }
    }
    private void showToast(String msg){
        Toast.makeText(this,""+msg,Toast.LENGTH_LONG).show();
    }


}
