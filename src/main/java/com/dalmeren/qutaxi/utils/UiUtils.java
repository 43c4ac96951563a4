/*
 * Converts design-width units, dp and sp to pixels, using the display metrics of either the
 * application or a given context. It also sizes a full-width banner, copies text with a toast,
 * checks a mobile number pattern and debounces clicks. Only isFastDoubleClick keeps state:
 * lastClickTime, which every caller in the process shares.
 */
package com.dalmeren.qutaxi.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.dalmeren.qutaxi.QcxApplication;
import com.dalmeren.qutaxi.R;
import com.hjq.toast.ToastUtils;

import java.util.regex.Pattern;

/**
 * Sizes, screen figures, the clipboard and click debouncing.
 */
public class UiUtils {
    /** 设计稿宽度（单位），getSize 按屏宽把设计稿尺寸换算成像素 */
    private static final float DESIGN_WIDTH = 375f;
    /** 两次点击的最小间隔（毫秒） */
    private static final long DOUBLE_CLICK_INTERVAL = 500L;
    private static final long SAME_CLICK_INTERVAL = 50L;
    /**
     * Time of the last accepted click in milliseconds. It starts at 0, so the first call is always
     * accepted, and it only moves when a click is accepted.
     */
    private static long lastClickTime;

    private static DisplayMetrics metrics() {
        return QcxApplication.getInstance().getResources().getDisplayMetrics();
    }

    /**
     * 设计稿尺寸换算成当前屏幕的像素，例如屏宽 1080px 时 getSize(150) 为 432
     */
    public static int getSize(int size) {
        // The product size * width is taken in int, then divided as a float and rounded. For
        // example, on a 1080 px screen 100 gives 108000 / 375 = 288.
        return Math.round(size * getPixelW() / DESIGN_WIDTH);
    }

    public static int getPixelW() {
        return metrics().widthPixels;
    }

    /**
     * dp2px方法是把dp转化为像素
     */
    public static int dp2px(float dp) {
        // Rounds to the nearest pixel: 1.5 dp at density 3 is 4.5, and Math.round makes it 5.
        return Math.round(dp * metrics().density);
    }

    /**
     * dp2px方法是把dp转化为像素
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static float px2dip(Context context, float px) {
        // Not rounded: 45 px at density 3 gives 15.0 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font scale, so the result grows with the system text
        // size setting.
        return Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 横幅广告的布局参数：屏幕宽，高为宽的 1/6.4
     */
    public static FrameLayout.LayoutParams getUnifiedBannerLayoutParams(Activity activity) {
        int width = getScreenWidth(activity);
        // For example, a 1080 px wide screen gives 1080 x 169, because 1080 / 6.4 = 168.75 rounds
        // to 169.
        return new FrameLayout.LayoutParams(width, Math.round(width / 6.4f));
    }

    /**
     * 复制到剪贴板并提示
     */
    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        // The toast is shown after the clip is set; the label "text" is only the clip's
        // description.
        ToastUtils.show(context.getString(R.string.base_copy_success));
    }

    /**
     * 距上次点击不足 500 毫秒时为 true；不足 50 毫秒的是同一次点击再被检查（界面之后又在 presenter 里）
     */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // A call under 50 ms after the accepted click returns false and leaves lastClickTime
        // unchanged, so a second check of the same tap passes. Example with a click accepted at
        // t=1000: t=1030 gives false, t=1300 gives true, and t=1600 gives false and moves the mark
        // to 1600.
        if (now - lastClickTime < SAME_CLICK_INTERVAL) {
            return false;
        }
        if (now - lastClickTime < DOUBLE_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 中国大陆手机号：1 开头的 11 位数字
     */
    public static boolean isMobileNO(String mobile) {
        // Pattern.matches needs the whole string to match, so spaces or a +86 prefix fail; null
        // gives false instead of throwing.
        return mobile != null && Pattern.matches("^1\\d{10}$", mobile);
    }
}
