package com.tencent.tmsecure.dksdk.util;

/**
 * Stand-in for the DK ad SDK's ad-union callback hub: hands each call on to the listener a host set, if any.
 */
public class DownloadListenerManage {
    private static final DownloadListenerManage manager = new DownloadListenerManage();
    private DownloadListener mListener;

    public static DownloadListenerManage getInstance() {
        return manager;
    }

    public void setListener(DownloadListener listener) {
        mListener = listener;
    }

    public void onShow(String type, String kind) {
        if (mListener != null) mListener.onShow(type, kind);
    }

    public void onAdClick(String pkg, String type) {
        if (mListener != null) mListener.onAdClick(pkg, type);
    }

    public void onDownloadFinished(String pkg, String type) {
        if (mListener != null) mListener.onDownloadFinished(pkg, type);
    }

    public void onInstalled(String pkg, String type) {
        if (mListener != null) mListener.onInstalled(pkg, type);
    }

    public void onPlayed(String type) {
        if (mListener != null) mListener.onPlayed(type);
    }

    public void onClosed(String type, boolean closed, String msg, String tag) {
        if (mListener != null) mListener.onClosed(type, closed, msg, tag);
    }

    public void onLoadFail(String err, String type) {
        if (mListener != null) mListener.onLoadFail(err, type);
    }

    public interface DownloadListener {
        void onShow(String type, String kind);

        void onAdClick(String pkg, String type);

        void onDownloadFinished(String pkg, String type);

        void onInstalled(String pkg, String type);

        void onPlayed(String type);

        void onClosed(String type, boolean closed, String msg, String tag);

        void onLoadFail(String err, String type);
    }
}
