package com.tencent.tmsecure.dksdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the DK ad SDK's package added/removed receiver: passes the "package:..." data string to BootReceiverListener.
 */
public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        BootReceiverListener.getInstance().sendPackage(intent.getDataString());
    }
}
