/*
 * Splash screen that picks an ad SDK, shows its splash ad and then leaves for MainActivity or
 * SignActivity. initView sends a signed activation payload when no token is stored, then always
 * asks the presenter for the SDK list. getSdkBean starts either the DkSplashAdManage flow or the
 * TTAdNative flow and stores the banner and video SDK names for later screens. Every ending of
 * either flow (no fill, failure, timeout, skip or countdown end) goes through goToMainActivity,
 * which routes by the stored token and finishes. onStop sets mForceGoMain, so the next onResume
 * leaves the splash. The WindSplashADListener callbacks route the same way inline.
 */
package com.renletra.miwifarm.ui.activity.startacvivity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.renletra.miwifarm.R;
import com.renletra.miwifarm.base.BaseActivity;
import com.renletra.miwifarm.base.BaseLog;
import com.renletra.miwifarm.tool.eneity.BalanceBean;
import com.renletra.miwifarm.tool.eneity.CountDown;
import com.renletra.miwifarm.tool.eneity.CountDownBean;
import com.renletra.miwifarm.tool.eneity.CurrencyBean;
import com.renletra.miwifarm.tool.eneity.EfurtherBean;
import com.renletra.miwifarm.tool.eneity.IndexBean;
import com.renletra.miwifarm.tool.eneity.LandBean;
import com.renletra.miwifarm.tool.eneity.LandBeans;
import com.renletra.miwifarm.tool.eneity.LevelRedPacketBean;
import com.renletra.miwifarm.tool.eneity.LevelRedPacketIdBean;
import com.renletra.miwifarm.tool.eneity.PlanBean;
import com.renletra.miwifarm.tool.eneity.SdkBean;
import com.renletra.miwifarm.tool.eneity.UserBean;
import com.renletra.miwifarm.ui.activity.MainActivity;
import com.renletra.miwifarm.ui.conteract.farmconteract.FarmConteract;
import com.renletra.miwifarm.ui.presenter.farmpreseter.FarmPresenter;
import com.renletra.miwifarm.utils.JudgeUtils;
import com.renletra.miwifarm.utils.SPUtil;
import com.renletra.miwifarm.utils.Secret.fabu;
import com.renletra.miwifarm.utils.SystemUtil;
import com.renletra.miwifarm.utils.Ttad.TTAdManagerHolder;
import com.renletra.miwifarm.utils.Version;
import com.renletra.miwifarm.utils.WalleChannelReader;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.WindAdError;
import com.tencent.tmsecure.dksdk.ad.DkSplashAdManage;
import com.tencent.tmsecure.dksdk.listener.SplashInteractionListener;
import com.tmsdk.module.ad.StyleAdEntity;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

/**
 *
 * 描述:开屏页面
 */
public class FlashActivity extends BaseActivity<FarmPresenter> implements FarmConteract.View,WindSplashADListener {
    public static final String TAG ="DkBannerActivity";
    /**
     * Created only in loadDkSplashAd, which getSdkBean calls when the first SDK entry is named
     * "点客".
     */
    public DkSplashAdManage dkAdManage;

    //开屏广告加载超时时间
    public static final int AD_TIME_OUT = 5000;
    /**
     * Default splash slot id for the TTAdNative request; getExtraInfo replaces it with a non-empty
     * "splash_rit" intent extra before loadSplashAd builds the AdSlot.
     */
    public String mCodeId = "YOUR_SPLASH_CODE_ID";
    //是否强制跳转到主页面
    public boolean mForceGoMain;

    @BindView(R.id.app_logo)
    public ImageView appLogo;
    @BindView(R.id.splash_container)
    public FrameLayout mSplashContainer;
    /**
     * Set in getSdkBean on the non-Dk branch just before loadSplashAd, which dereferences it.
     */
    public TTAdNative mTTAdNative;
    public boolean mIsExpress = false; //是否请求模版广告
    public int count=2;
    /**
     * Filled only in initView, and only when no token is stored.
     */
    public HashMap<String, String> map = new HashMap<>();
    public Gson gson = new Gson();

    @Override
    public int getViewId() {
        return R.layout.activity_flash;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void initView(Bundle savedInstanceState) {
        // Binding must come first because the ad callbacks add views to mSplashContainer.
        ButterKnife.bind(this);
        // The activation request is sent only when the stored token is empty; the SDK request
        // below runs in both cases.
        if (SPUtil.getString("token").equals("")){
            map.put("code", SystemUtil.getCode(FlashActivity.this));                   //激活码
            map.put("channel", JudgeUtils.nullToEmpty(WalleChannelReader.get(this, "channel")));       //渠道号
            map.put("versionCode", Version.getVersionCode(FlashActivity.this).toString());
            // The map is serialized by Gson.toJson and signed by fabu.sign before sending; keys are
            // code, channel and versionCode.
            presenter.getSystem(fabu.sign(gson.toJson(map)));
        }
        //获取显示的广告
        presenter.getSdkBean("sdk/");

    }

    @Override
    public void initData() {

    }

    /**
     * Each terminal listener callback hops to the UI thread with runOnUiThread before it touches
     * the container or starts an activity.
     */
    private void loadDkSplashAd() {
        dkAdManage = new DkSplashAdManage(this, "splash");
        String appId = "miwifarm";
        int slotId = 103;
        // The app id and slot id are fixed literals passed straight to the manager.
        dkAdManage.loadSplashAd(appId, slotId, new SplashInteractionListener() {
            @Override
            public void onLoadEmpty() {//开屏广告无填充
                // No fill means there is nothing to show, so the screen moves on at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        goToMainActivity();

                    }
                });
            }
            @Override
            public void onLoadFail(String message) {//开屏广告加载失败
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        goToMainActivity();

                    }
                });
            }

            @Override
            public void onLoadSuccess(StyleAdEntity entity, View adView) {
                //开屏广告加载成功,展示广告
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clears the container first so it holds only the ad view.
                        mSplashContainer.removeAllViews();
                        mSplashContainer.addView(adView);

                    }
                });
            }

            @Override
            public void onAdShow() {//广告展示
            }

            @Override
            public void onAdClicked() {//广告被点击
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            // Closing does nothing here; leaving the screen relies on onAdTimeOver or onAdSkip.
            @Override
            public void onAdClose() {// 广告被关闭


            }

            @Override
            public void onAdTimeOver() {//广告展示倒计时结束
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        goToMainActivity();
                    }
                });
            }

            @Override
            public void onAdSkip() {//广告被跳过
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        goToMainActivity();

                    }
                });
            }
        });
    }

    /**
     * A null intent keeps the defaults. This is called before loadSplashAd so that the AdSlot uses
     * any override.
     */
    private void getExtraInfo() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String codeId = intent.getStringExtra("splash_rit");
        if (!TextUtils.isEmpty(codeId)) {
            mCodeId = codeId;
        }
        // If the extra is absent, mIsExpress becomes false.
        mIsExpress = intent.getBooleanExtra("is_express", false);
    }

    @Override
    public void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    /**
     * Single exit point: a non-null, non-empty "token" means a logged-in user; otherwise
     * SignActivity is opened with extra "ints" = "1". The activity always finishes; once it is
     * finishing, a later call (an ad ending after onResume moved on) does nothing.
     */
    private void goToMainActivity() {
        if (isFinishing()) {
            return;
        }
        if (SPUtil.getString("token") != null && !SPUtil.getString("token").equals("")){
            Intent intent = new Intent(FlashActivity.this, MainActivity.class);
            startActivity(intent);
            mSplashContainer.removeAllViews();
        }else{
            Intent intent = new Intent(FlashActivity.this, SignActivity.class);
            intent.putExtra("ints", "1");
            startActivity(intent);
        }
        finish();

    }

    @Override
    public void onResume() {
        //判断是否该跳转到主页面
        if (mForceGoMain) {
            // Navigation runs before super.onResume. Because goToMainActivity finishes the
            // activity, the splash does not come back into view.
            goToMainActivity();
        }
        super.onResume();
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        //step3:创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();

        //step4:请求广告，设置超时时间
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            // Any load error is only logged, and then the screen moves on like any other failure.
            @MainThread
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, String.valueOf(message));
                goToMainActivity();
            }

            // Fires when loading takes longer than AD_TIME_OUT, the 5000 ms passed as the last
            // argument of loadSplashAd.
            @MainThread
            @Override
            public void onTimeout() {
                goToMainActivity();
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d(TAG, "开屏广告请求成功");
                // A null ad returns without navigating. The screen then stays until an onStop
                // followed by onResume triggers goToMainActivity.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();

                // If the view is missing or the activity is already finishing, the splash is
                // skipped and navigation happens immediately (or has already happened).
                if (view != null && mSplashContainer != null && !FlashActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中,注意开屏广告view：width >=70%屏幕宽；height >=50%屏幕高
                    mSplashContainer.addView(view);
                } else {
                    goToMainActivity();
                }

                //setting SplashView's interactionListener through TTSplashAd
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        goToMainActivity();
                    }
                });

                //下载类广告设置下载监听
                if (ad.getInteractionType() == 4) {
                    // hasShow limits the "下载中" toast to the first progress callback of this ad.
                    // Pause, failure, finish and install toast every time they fire.
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        public boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                showToast("下载中...");
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            showToast("下载暂停...");

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            showToast("下载失败...");

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            showToast("下载完成...");

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            showToast("安装完成...");

                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }

    private void showToast(String msg) {
        // Prefixing "" turns a null message into the text "null" instead of failing.
        Toast.makeText(this, "" + msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Sigmob splash callbacks. Presenting only logs, and clicks only log.
     */
    @Override
    public void onSplashAdSuccessPresentScreen() {
        BaseLog.i("dasfafa", "开始");

    }

    @Override
    public void onSplashAdFailToPresent(WindAdError error, String message) {
        // Same token routing as goToMainActivity, written inline. It has no isFinishing check and
        // does not clear the container.
        if (SPUtil.getString("token") != null && !SPUtil.getString("token").equals("")){
            Intent intent = new Intent(FlashActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }else{
            Intent intent = new Intent(FlashActivity.this, SignActivity.class);
            intent.putExtra("ints", "1");
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void onSplashClosed() {
        BaseLog.i("dasfafa", "开屏广告关闭");

        // A closed splash routes exactly as a failed one does.
        if (SPUtil.getString("token") != null && !SPUtil.getString("token").equals("")){
            Intent intent = new Intent(FlashActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }else{
            Intent intent = new Intent(FlashActivity.this, SignActivity.class);
            intent.putExtra("ints", "1");
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void onSplashAdClicked() {
        BaseLog.i("dasfafa", "开屏广告点击");


    }


    @Override
    public void error(String s) {
        // Shows the presenter's error text as a toast. A null s would throw on toString.
        Toast.makeText(this, s.toString()+"1111111", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void user(UserBean userBean) {
        // Shows the server message from the user response.
        Toast.makeText(this,userBean.getMessage(), Toast.LENGTH_SHORT).show();

    }

    /**
     * Besides these, the screen acts only on getSdkBean; the other FarmConteract.View callbacks
     * down to getSystem are left empty.
     */
    @Override
    public void plant(CurrencyBean currencyBean) {

    }

    @Override
    public void index(IndexBean indexBean) {

    }

    @Override
    public void landId(CurrencyBean currencyBean) {

    }

    @Override
    public void landid(CurrencyBean currencyBean) {

    }

    @Override
    public void plan(PlanBean planBean) {

    }

    @Override
    public void landBeans(LandBeans landBeans) {

    }

    @Override
    public void getLogIn(CurrencyBean currencyBean) {

    }

    @Override
    public void farmLand(CurrencyBean currencyBean) {

    }

    @Override
    public void land(LandBean landBean) {

    }

    @Override
    public void doubles(CurrencyBean currencyBean) {

    }

    @Override
    public void getCountBean(CurrencyBean currencyBean) {

    }

    @Override
    public void getCountDownBean(CountDownBean countDownBean) {

    }

    @Override
    public void packer(CurrencyBean currencyBean) {

    }

    @Override
    public void unlock(CurrencyBean currencyBean) {

    }

    @Override
    public void accelerate(CurrencyBean currencyBean) {

    }

    @Override
    public void balance(BalanceBean balanceBean) {

    }

    @Override
    public void getCountDown(CountDown countDown) {

    }

    /**
     * With status 200 the list must hold at least three entries: index 0 picks the
     * splash SDK, index 1 is stored as "video" and index 2 as "banner"; fewer throw
     * IndexOutOfBoundsException. Any other status moves on, as a failed ad does.
     */
    @Override
    public void getSdkBean(SdkBean sdkBean) {
        if (sdkBean.getStatusCode() ==200){
            List<SdkBean.DataBean> data = sdkBean.getData();
            // The comparison is exact: any other first name, including a differently spelled one,
            // takes the TTAdNative branch.
            if (data.get(0).getSdkName().equals("点客")){
                loadDkSplashAd();
            }else{
                // Order matters here: loadSplashAd needs both mTTAdNative and the mCodeId that
                // getExtraInfo may update.
                mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
                getExtraInfo();
                loadSplashAd();
            }
            // These names are saved after the splash load has started, so they are stored
            // whichever SDK shows the splash.
            SPUtil.saveString("banner",data.get(2).getSdkName());
            SPUtil.saveString("video",data.get(1).getSdkName());
        }else{
            // A non-200 status skips the ad entirely and routes by token.
            goToMainActivity();
        }
        // Logged for every response, successful or not.
        BaseLog.i("TAG", sdkBean.getStatusCode() + "***" + sdkBean.getMessage());

    }

    @Override
    public void levelRedpacket(LevelRedPacketBean levelRedpacketBean) {

    }

    @Override
    public void levelRedpackeId(LevelRedPacketIdBean levelRedpacketIdBean) {

    }

    @Override
    public void accelerateBean(CurrencyBean currencyBean) {

    }

    @Override
    public void unreadMsg(EfurtherBean efurtherBean) {

    }

    @Override
    public void video(CurrencyBean currencyBean) {

    }

    /**
     * The activation response from initView is not acted on here.
     */
    @Override
    public void getSystem(CurrencyBean currencyBean) {

    }


}
