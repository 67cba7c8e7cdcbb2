/*
 * Shows a date picker dialog that uses 1-based months at its interface, converting to and from the
 * platform picker's 0-based months. It reports the chosen date or a cancel to one listener.
 */
package com.renletra.miwifarm.utils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

/**
 * 日期选择对话框（月份 1-12）
 */
public class BasisTimesUtils {

    public static final int THEME_HOLO_LIGHT = AlertDialog.THEME_HOLO_LIGHT;

    /**
     * 显示年月日选择框，初始为 year-month-day；确定时回调 onConfirm，取消时回调 onCancel
     */
    public static DatePickerDialog showDatePickerDialog(Context context, int themeId, String title, int year, int month, int day,
                                                        final OnDatePickerListener listener) {
        // The listener must be non-null, since both callbacks call it directly. The month - 1
        // below turns month 3 into the picker's 2, which is March.
        DatePickerDialog dialog = new DatePickerDialog(context, themeId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Converts back to 1-12: picking March arrives here as 2 and is reported as 3.
                listener.onConfirm(year, month + 1, dayOfMonth);
            }
        }, year, month - 1, day);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                listener.onCancel();
            }
        });
        dialog.setTitle(title);
        dialog.show();
        return dialog;
    }

    public interface OnDatePickerListener {
        void onConfirm(int year, int month, int day);

        void onCancel();
    }
}
