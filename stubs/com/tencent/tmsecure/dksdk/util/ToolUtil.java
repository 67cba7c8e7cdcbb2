package com.tencent.tmsecure.dksdk.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.DecimalFormat;

/**
 * Stand-in for the DK ad SDK's small helpers: md5, file check, a toast with an icon, coin formatting.
 */
public class ToolUtil {

    public static String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }

    public static boolean fileIsExists(String path) {
        return path != null && new File(path).exists();
    }

    public static void toastView(Context context, int drawableRes, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        TextView view = new TextView(context);
        view.setText(msg);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        toast.setView(view);
        toast.show();
    }

    public static String getFoalt(float value) {
        return new DecimalFormat("0.##").format(value);
    }
}
