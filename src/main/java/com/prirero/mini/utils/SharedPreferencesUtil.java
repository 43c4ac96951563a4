/*
 * Opens one private preferences file through the application object and offers string reads and
 * writes on it.
 */
package com.prirero.mini.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalmeren.qutaxi.QcxApplication;

/**
 * The app-wide preferences file of this version (login token, push token, phone number).
 */
public class SharedPreferencesUtil {
    /**
     * Created on the first request. The synchronized getter prevents two threads from each
     * creating one.
     */
    private static SharedPreferencesUtil app;
    private final SharedPreferences sp;

    private SharedPreferencesUtil(String name) {
        sp = QcxApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtil getAppSharedPreferences() {
        if (app == null) {
            app = new SharedPreferencesUtil("mini_app");
        }
        return app;
    }

    public void put(String key, String value) {
        // apply writes to disk in the background, but a read straight after it already returns the
        // new value.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
