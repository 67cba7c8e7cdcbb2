/*
 * Checks runtime permissions against the activity and turns permission names into one Chinese
 * sentence that names the groups they belong to.
 */
package com.renletra.miwifarm.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PermissionUtil {
    /**
     * 筛出还没有授予的权限
     */
    public static String[] getDeniedPermissions(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // Keeps the input order; the array is empty when every permission is already granted.
        return denied.toArray(new String[0]);
    }

    /**
     * 申请权限时的说明文字
     */
    public static String permissionText(String[] permissions) {
        // LinkedHashSet drops repeats and keeps first-seen order, so READ_EXTERNAL_STORAGE and
        // WRITE_EXTERNAL_STORAGE give a single 存储.
        Set<String> names = new LinkedHashSet<>();
        // Matching is by substring and the first matching branch wins. Any name that matches none
        // of them, such as INTERNET, is described as 网络.
        for (String permission : permissions) {
            if (permission.contains("STORAGE")) {
                names.add("存储");
            } else if (permission.contains("LOCATION")) {
                names.add("位置");
            } else if (permission.contains("CAMERA")) {
                names.add("相机");
            } else if (permission.contains("RECORD_AUDIO")) {
                names.add("麦克风");
            } else if (permission.contains("PHONE")) {
                names.add("电话");
            } else if (permission.contains("SETTINGS")) {
                names.add("修改系统设置");
            } else if (permission.contains("INSTALL_PACKAGES")) {
                names.add("安装应用");
            } else {
                names.add("网络");
            }
        }
        StringBuilder text = new StringBuilder();
        for (String name : names) {
            if (text.length() > 0) {
                text.append("、");
            }
            text.append(name);
        }
        // For storage and camera permissions this reads 为了正常使用，需要您授予存储、相机权限.
        return "为了正常使用，需要您授予" + text + "权限";
    }
}
