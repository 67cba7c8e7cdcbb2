package com.tencent.tmsecure.dksdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.tmsecure.dksdk.listener.SplashInteractionListener;
import com.tmsdk.module.ad.StyleAdEntity;

/**
 * Stand-in for the DK SDK's splash / banner ad loader: the ad is a plain placeholder view that
 * loads and shows, and after 3 s reports time over.
 */
public class DkSplashAdManage {
    private final Activity activity;

    public DkSplashAdManage(Activity activity, String tag) {
        this.activity = activity;
    }

    public void loadSplashAd(String appId, int slotId, final SplashInteractionListener listener) {
        final TextView view = new TextView(activity);
        view.setText("Ad placeholder");
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoadSuccess(new StyleAdEntity(), view);
                listener.onAdShow();
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdTimeOver();
            }
        }, 3000);
    }
}
