package com.bun.miitmdid.core;

import android.content.Context;

/**
 * Stand-in for the MSA OAID SDK's JLibrary: nothing to load.
 */
public class JLibrary {

    public static void InitEntry(Context context) {
    }
}
