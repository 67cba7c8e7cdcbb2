package com.renletra.miwifarm.utils.Ttad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the Pangle ad SDK once and hands out its ad manager.
 */
public class TTAdManagerHolder {
    public static boolean sInit;

    public static void init(Context context) {
        // Later calls do nothing, whatever context they pass.
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder().appId("YOUR_TT_APP_ID").build());
            sInit = true;
        }
    }

    public static TTAdManager get() {
        // Reads the manager straight from the SDK; sInit is not checked here.
        return TTAdSdk.getAdManager();
    }
}
