package com.tencent.tmsecure.dksdk.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the DK ad SDK's dialog: an AlertDialog showing the view the caller sets.
 */
public class CustomDialog extends AlertDialog {
    public CustomDialog(Context context, boolean cancelable) {
        super(context, cancelable, null);
    }
}
