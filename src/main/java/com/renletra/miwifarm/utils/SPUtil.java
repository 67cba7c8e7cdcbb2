/*
 * Reads and writes simple values in the private preferences file miwifarm through App.context,
 * which must be set before any call.
 */
package com.renletra.miwifarm.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.renletra.miwifarm.app.App;

/**
 * SharedPreferences 存取（App.context）
 */
public class SPUtil {
    public static final String FILE_NAME = "miwifarm";

    public static SharedPreferences getSp() {
        return App.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return 没有存过时返回 ""
     */
    public static String getString(String key) {
        return getSp().getString(key, "");
    }

    public static void saveString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the value.
        getSp().edit().putString(key, value).apply();
    }

    /**
     * Keys that were never saved read as false.
     */
    public static boolean getBoolean(String key) {
        return getSp().getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }
}
