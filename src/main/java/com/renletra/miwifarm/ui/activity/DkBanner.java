/*
 * Loads a banner ad through the ad SDK's splash-style manager and puts the returned view into a
 * FrameLayout the caller supplies. initBanner is the only entry point: it starts the load, and the
 * listener callbacks then decide what the frame shows. A loaded ad replaces the frame's contents,
 * and closing the ad empties the frame.
 */
package com.renletra.miwifarm.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.tmsecure.dksdk.ad.DkSplashAdManage;
import com.tencent.tmsecure.dksdk.listener.SplashInteractionListener;
import com.tmsdk.module.ad.StyleAdEntity;

public class DkBanner {


    /**
     * The listener captures both parameters, so the activity and frame stay referenced for as long
     * as the SDK holds the listener. The activity is also the manager's context.
     */
    public static void initBanner(FrameLayout frameLayout, Activity context){
        DkSplashAdManage dkAdManage = new DkSplashAdManage(context, "banner");
        // "miwifarm" and 102 are passed straight to the SDK along with the listener below. Load
        // results arrive only through that listener's callbacks.
        dkAdManage.loadSplashAd( "miwifarm", 102, new SplashInteractionListener() {
            /**
             * 加载成功
             * @param ad
             * @param view
             */
            @Override
            public void onLoadSuccess(StyleAdEntity ad, View view) {
                // Posted to the UI thread because views may only be changed there, whichever
                // thread the SDK calls back on.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first leaves the new ad as the frame's only child, even when
                        // initBanner runs again on the same frame.
                        frameLayout.removeAllViews();
                        frameLayout.addView(view);
                    }
                });
            }

            /**
             * 加载失败
             * @param errorMsg
             */
            @Override
            public void onLoadFail(String errorMsg) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            /**
             * 没有广告
             */
            @Override
            public void onLoadEmpty() {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            /**
             * 广告点击
             */
            @Override
            public void onAdClicked() {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            /**
             * 广告显示
             */
            @Override
            public void onAdShow() {
            }

            /**
             * 广告关闭
             */
            @Override
            public void onAdClose() {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Closing the ad removes every child of the frame, not just the ad view,
                        // so anything the caller placed there is cleared too.
                        frameLayout.removeAllViews();
                    }
                });

            }

            /**
             * 广告时间结束
             */
            @Override
            public void onAdTimeOver() {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            /**
             * 广告跳过
             */
            @Override
            public void onAdSkip() {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });
    }

}
