/*
 * Static helpers that show or hide the soft keyboard for an EditText, and estimate whether it is
 * open.
 */
package com.zenmetor.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 操作键盘  1.唤出键盘
 *          2.隐藏键盘
 *          3.获取键盘状态
 */
public class KeybordS {
    public static void openKeybord(EditText mEditText, Context context){
        InputMethodManager imm = (InputMethodManager)context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Both calls request a forced show: first for this field, then through a toggle.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭键盘
     *
     * @param mEditText 文本输入框
     */
    public static void closeKeybord(EditText mEditText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null){
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    /**
     * 判断键盘打开?打开:关闭
     */
    public static boolean isSoftInputShow(Activity activity) {
        // Checks only for a decor view, an active input manager and a focused view, so it can
        // return true while the keyboard is actually hidden.
        return activity.getWindow().peekDecorView() != null &&
                ((InputMethodManager)activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE)).isActive() &&
                activity.getWindow().getCurrentFocus() != null;
    }
}
