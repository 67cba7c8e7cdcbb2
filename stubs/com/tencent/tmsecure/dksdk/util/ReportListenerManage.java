package com.tencent.tmsecure.dksdk.util;

import com.tmsdk.module.ad.StyleAdEntity;

/**
 * Stand-in for the DK ad SDK's server-side report hub: hands each report on to the listener a host set, if any.
 */
public class ReportListenerManage {
    private static final ReportListenerManage manager = new ReportListenerManage();
    private ReportListener mListener;

    public static ReportListenerManage getInstance() {
        return manager;
    }

    public void setListener(ReportListener listener) {
        mListener = listener;
    }

    public void onShow(int type) {
        if (mListener != null) mListener.onShow(type);
    }

    public void onAdClick(String pkg) {
        if (mListener != null) mListener.onAdClick(pkg);
    }

    public void onDown(String pkg) {
        if (mListener != null) mListener.onDown(pkg);
    }

    public void onDownloadFinished(String pkg, String apkFileName) {
        if (mListener != null) mListener.onDownloadFinished(pkg, apkFileName);
    }

    public void onInstalled(String pkg) {
        if (mListener != null) mListener.onInstalled(pkg);
    }

    public void onAppActive(String pkg) {
        if (mListener != null) mListener.onAppActive(pkg);
    }

    public void onAwakened(StyleAdEntity entity, String pkg, int type) {
        if (mListener != null) mListener.onAwakened(entity, pkg, type);
    }

    public interface ReportListener {
        void onShow(int type);

        void onAdClick(String pkg);

        void onDown(String pkg);

        void onDownloadFinished(String pkg, String apkFileName);

        void onInstalled(String pkg);

        void onAppActive(String pkg);

        void onAwakened(StyleAdEntity entity, String pkg, int type);
    }
}
