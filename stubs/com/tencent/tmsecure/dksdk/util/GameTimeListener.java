package com.tencent.tmsecure.dksdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the DK ad SDK's "trial time reached" hub: sendTime hands the seconds to the listener on the main thread.
 */
public class GameTimeListener {
    private static final GameTimeListener instance = new GameTimeListener();
    private GameListener mListener;

    public static GameTimeListener getInstance() {
        return instance;
    }

    public void setListener(GameListener listener) {
        mListener = listener;
    }

    public void sendTime(final int seconds) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) mListener.listener(seconds);
            }
        });
    }

    public interface GameListener {
        void listener(int seconds);
    }
}
