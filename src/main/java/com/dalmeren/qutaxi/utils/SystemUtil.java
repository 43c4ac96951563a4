/*
 * Answers whether a package is installed by asking the PackageManager for its info. It starts an
 * installed app through its launch intent, using the application context. It opens a URL either in
 * the in-app web page or through an ACTION_VIEW intent. The methods share no state, and each one
 * takes its context or activity on every call.
 */
package com.dalmeren.qutaxi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dalmeren.qutaxi.QcxApplication;
import com.dalmeren.qutaxi.views.H5PageUtil;

/**
 * Questions about the apps installed on the device, and starting them.
 */
public class SystemUtil {

    /**
     * 判断包名为 packageName 的应用是否已安装
     */
    public static boolean isAvilible(Context context, String packageName) {
        // Only NameNotFoundException means not installed. Flags 0 asks for no extra package
        // details, because only whether the lookup succeeds matters.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Gives the same answer as isAvilible, under a second name.
     */
    public static boolean checkAppExist(Context context, String packageName) {
        return isAvilible(context, packageName);
    }

    /**
     * 启动包名为 packageName 的应用，未安装时返回 false
     */
    public static boolean launchApp(String packageName) {
        // This is the application context, not an activity, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK below; without it, startActivity from a non-activity context
        // fails.
        Context context = QcxApplication.getInstance();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // getLaunchIntentForPackage returns null both when the package is absent and when it has
        // no launcher activity, so both cases give false.
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /**
     * 打开网页：inApp 为 true 时在应用内的网页里打开，否则交给浏览器
     */
    public static void launchAPP(Activity activity, String url, boolean inApp) {
        if (inApp) {
            H5PageUtil.toWebView(url, activity);
        } else {
            // The URL goes to whichever app handles ACTION_VIEW for its scheme.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
