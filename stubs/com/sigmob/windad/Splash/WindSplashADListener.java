package com.sigmob.windad.Splash;

import com.sigmob.windad.WindAdError;

/**
 * Stand-in for the Sigmob ad SDK's splash listener.
 */
public interface WindSplashADListener {

    void onSplashAdSuccessPresentScreen();

    void onSplashAdFailToPresent(WindAdError error, String message);

    void onSplashClosed();

    void onSplashAdClicked();
}
