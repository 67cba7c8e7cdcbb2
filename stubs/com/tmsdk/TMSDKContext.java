package com.tmsdk;

import android.content.Context;

/**
 * Stand-in for the TMSDK context: the log switch does nothing and init reports success.
 */
public class TMSDKContext {

    public static void setTMSDKLogEnable(boolean enable) {
    }

    public static boolean init(Context context, AbsTMSConfig config) {
        return true;
    }
}
