package com.xianwan.sdklibrary.helper;

import android.content.Context;

/**
 * Stand-in for the Xianwan ad SDK entry: init and log switch do nothing.
 */
public class XWAdSdk {

    public static void init(Context context, String appId, String appSecret) {
    }

    public static void showLOG(boolean show) {
    }
}
