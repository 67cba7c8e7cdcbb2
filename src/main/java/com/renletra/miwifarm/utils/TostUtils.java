/*
 * Reuses one static Toast built from the application context, so each message replaces the
 * previous text instead of stacking new toasts.
 */
package com.renletra.miwifarm.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class TostUtils {
    public static Toast toast = null;

    public static void showToastBottom(final Context context, final String msg) {
        // A toast left centred by showToastCenter is replaced with a fresh one, so bottom messages
        // return to the default placement.
        if (toast==null || toast.getGravity()==Gravity.CENTER){
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        }
        else{
            toast.setText(msg);
        }
        toast.show();
    }

    public static void showToastCenter(final Context context, final String msg) {
        if (toast==null){
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        else{
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setText(msg);
        }
        toast.show();
    }
}
