/*
 * Wraps one private preferences file named "zenmetor" in a singleton that is built on first use
 * from the application context. put picks the typed setter from the value's runtime class and
 * saves in the background with apply. The getters use fixed defaults of null, false, 0 or 0L
 * unless a default is passed in.
 */
package com.zenmetor.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenmetor.base.MainClass;

/**
 * The app's preferences file; put stores by the value's type.
 */
public class SharedPreferencesUtil {
    private static SharedPreferencesUtil instance;
    protected final SharedPreferences sp;

    /**
     * Protected so that a subclass can open a file with another name and reuse the same helpers.
     */
    protected SharedPreferencesUtil(String name) {
        sp = MainClass.getInstance().getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtil getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesUtil("zenmetor");
        }
        return instance;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as Double, is stored as its toString text and must be read back
            // with getString. A null value stores a null string, which removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background; reads made right afterwards already see the new
        // value in memory.
        editor.apply();
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public String getString(String key) {
        return sp.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * Reading a key that was stored as another type throws ClassCastException, so each key must
     * always keep one type.
     */
    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public long getLong(String key) {
        return sp.getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return sp.getFloat(key, defValue);
    }
}
