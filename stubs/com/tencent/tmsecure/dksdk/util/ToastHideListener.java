package com.tencent.tmsecure.dksdk.util;

/**
 * Stand-in for the DK ad SDK's "hide the trial toasts" hub: sendToastHide hands the flag to the listener, if any.
 */
public class ToastHideListener {
    private static final ToastHideListener instance = new ToastHideListener();
    private ToastListener mListener;

    public static ToastHideListener getInstance() {
        return instance;
    }

    public void setListener(ToastListener listener) {
        mListener = listener;
    }

    public void sendToastHide(boolean toastHide) {
        if (mListener != null) mListener.listener(toastHide);
    }

    public interface ToastListener {
        void listener(boolean toastHide);
    }
}
