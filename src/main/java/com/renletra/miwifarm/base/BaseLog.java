/*
 * Thin wrappers around android.util.Log, one per level, with and without a caller tag. Every
 * wrapper writes only while the static RELEASE flag is true; as a static boolean it starts false,
 * so all output is silent until some code sets it.
 */
package com.renletra.miwifarm.base;

import android.util.Log;

import com.renletra.miwifarm.tool.eneity.CurrencyBean;

/**
 * 底层日志辅助类
 */
public class BaseLog {

    /** LOG TAG */
    public final static String LOG_TAG = "EraJie";
    /** is release */
    public static boolean RELEASE;

    public static final void v(String msg) {
        if (RELEASE)
            Log.v(LOG_TAG, msg);
    }

    public static final void d(String msg) {
        if (RELEASE)
            Log.d(LOG_TAG, msg);
    }

    /**
     * Logs under LOG_TAG like the other single-message wrappers; the observer argument is not
     * read.
     */
    public static final void i(MyObserver<CurrencyBean> myObserver, String msg) {
        if (RELEASE)
            Log.i(LOG_TAG, msg);
    }

    public static final void w(String msg) {
        if (RELEASE)
            Log.w(LOG_TAG, msg);
    }

    public static final void e(String msg) {
        if (RELEASE)
            Log.e(LOG_TAG, msg);
    }

    /**
     * The tag variants use the same RELEASE gate but log under the caller's tag instead of
     * LOG_TAG.
     */
    public static final void v(String tag, String msg) {
        if (RELEASE)
            Log.v(tag, msg);
    }

    public static final void d(String tag, String msg) {
        if (RELEASE)
            Log.d(tag, msg);
    }

    public static final void i(String tag, String msg) {
        if (RELEASE)
            Log.i(tag, msg);
    }

    public static final void w(String tag, String msg) {
        if (RELEASE)
            Log.w(tag, msg);
    }

    public static final void e(String tag, String msg) {
        if (RELEASE)
            Log.e(tag, msg);
    }

}
