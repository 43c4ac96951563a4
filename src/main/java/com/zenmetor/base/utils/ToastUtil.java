/*
 * Shows short toasts from text or from a string resource using the application context, so callers
 * need no activity.
 */
package com.zenmetor.base.utils;

import android.widget.Toast;

import com.zenmetor.base.MainClass;

public class ToastUtil {

    public static void showToast(String text) {
        Toast.makeText(MainClass.getInstance().getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        Toast.makeText(MainClass.getInstance().getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
