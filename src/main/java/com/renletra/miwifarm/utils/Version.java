/*
 * Reads this app's own version code and version name by looking up the context's package in the
 * package manager. A failed lookup prints its stack trace and returns 0 or an empty string, so
 * callers get a value instead of the checked exception.
 */
package com.renletra.miwifarm.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class Version {
    /**
     * 版本号
     */
    public static Integer getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 版本名
     */
    public static String getVersionNames(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
