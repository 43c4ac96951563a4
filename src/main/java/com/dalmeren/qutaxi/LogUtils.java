/*
 * Passes the tag and message straight to Log.e at error level.
 */
package com.dalmeren.qutaxi;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtils {

    public static void LogE(String tag, String msg) {
        Log.e(tag, msg);
    }
}
