package com.tencent.tmsecure.dksdk.listener;

import android.view.View;

import com.tmsdk.module.ad.StyleAdEntity;

/**
 * Stand-in for the DK SDK's splash / banner ad listener.
 */
public interface SplashInteractionListener {

    void onLoadEmpty();

    void onLoadFail(String message);

    void onLoadSuccess(StyleAdEntity entity, View adView);

    void onAdShow();

    void onAdClicked();

    void onAdClose();

    void onAdTimeOver();

    void onAdSkip();
}
