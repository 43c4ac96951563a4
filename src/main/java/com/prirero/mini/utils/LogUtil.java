/*
 * Writes info-level log lines under one shared tag.
 */
package com.prirero.mini.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "mini";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
