package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

/**
 * Stand-in for the MSA OAID SDK's MdidSdk: the device is reported as not supporting OAID.
 */
public class MdidSdk {

    /**
     * Calls back with no supplier and returns 1008612 (device not supported).
     */
    public int InitSdk(Context context, IIdentifierListener listener) {
        listener.OnSupport(false, null);
        return 1008612;
    }
}
