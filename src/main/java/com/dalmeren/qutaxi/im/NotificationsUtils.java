/*
 * Opens the system screen where the user changes this app's notification settings, choosing which
 * screen by the Android release the device runs.
 */
package com.dalmeren.qutaxi.im;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 通知权限相关工具
 */
public class NotificationsUtils {

    /**
     * 跳转到本应用的通知设置页面；Android 8.0 以下没有该页面，改为打开应用详情页。
     */
    public static void gotoNotificationSetting(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Builds the package:<name> URI that the app-details screen reads to know which app to
            // show.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // If no installed activity answers the intent, startActivity throws
        // ActivityNotFoundException, and nothing here catches it.
        context.startActivity(intent);
    }
}
