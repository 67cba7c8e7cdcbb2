package com.sigmob.windad;

import android.content.Context;

/**
 * Stand-in for the Sigmob ad SDK entry: starting always succeeds and loads nothing.
 */
public class WindAds {
    private static final WindAds ads = new WindAds();

    public static WindAds sharedAds() {
        return ads;
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        return true;
    }
}
