/*
 * Requests one express banner for a code id, using the ad manager obtained from TTAdManagerHolder,
 * then renders it and shows it in the given container. Loading and rendering are asynchronous, and
 * the container changes only in the callbacks.
 */
package com.renletra.miwifarm.utils.Ttad;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Pangle express banner: loads one banner of the code id, widthDp wide (600:90), renders it and
 * puts it in the container in place of what was there.
 */
public class BannerUtils {

    public static void get(int widthDp, Activity activity, final FrameLayout container, String codeId) {
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(activity);
        // The height keeps a 600:90 ratio in float: a 360 dp width asks for 54 dp, and 600 asks
        // for 90.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(widthDp, widthDp * 90 / 600f)
                .build();
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load empties the container, so no earlier banner stays on screen.
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result returns early and leaves the container as it was.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // Only the first ad is used, matching the count of 1 requested.
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        container.removeAllViews();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Clearing first keeps a single banner in the container on repeated calls.
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
                ad.render();
            }
        });
    }
}
