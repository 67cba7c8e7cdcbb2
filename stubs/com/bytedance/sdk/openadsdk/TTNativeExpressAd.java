package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for Pangle's express (template) ad: render() reports, on the main looper, that its
 * plain placeholder view rendered at the accepted size.
 */
public class TTNativeExpressAd {
    private final View expressView;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(View expressView, float width, float height) {
        this.expressView = expressView;
        this.width = width;
        this.height = height;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike Pangle, this never fails: it posts onRenderSuccess with the accepted size. The
     * listener is read when the post runs, so one set after render() still gets the callback.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRenderSuccess(expressView, width, height);
                }
            }
        });
    }

    public interface ExpressAdInteractionListener {

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
