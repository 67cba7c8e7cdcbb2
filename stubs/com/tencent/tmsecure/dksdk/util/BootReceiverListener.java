package com.tencent.tmsecure.dksdk.util;

/**
 * Stand-in for the DK ad SDK's package-installed hub: BootReceiver hands the package data string to the listener.
 */
public class BootReceiverListener {
    private static final BootReceiverListener instance = new BootReceiverListener();
    private BootListener mListener;

    public static BootReceiverListener getInstance() {
        return instance;
    }

    public void setListener(BootListener listener) {
        mListener = listener;
    }

    public void sendPackage(String packageName) {
        if (mListener != null) mListener.listener(packageName);
    }

    public interface BootListener {
        void listener(String packageName);
    }
}
