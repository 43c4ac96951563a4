/*
 * Shows a short toast with the application context, so no activity is needed.
 */
package com.prirero.mini.utils;

import android.widget.Toast;

import com.dalmeren.qutaxi.QcxApplication;

public class ToastUtil {
    public static void showToast(String text) {
        Toast.makeText(QcxApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
