/*
 * Wraps one app-wide SharedPreferences file, named after the package and opened in private mode,
 * with static helpers that write primitives or Gson JSON under string keys and read them back with
 * defaults supplied by the caller. Each write or removal builds an Editor and calls commit, so the
 * change is on disk before the method returns. The list and bean helpers share one Gson instance,
 * created lazily, and a reader must pass the same tag and class that was used for writing.
 */
package com.dalmeren.qutaxi.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalmeren.qutaxi.QcxApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences存储工具类
 */
public class SpUtils {
    /**
     * Initialized when the class loads, so the application instance must already be available the
     * first time any SpUtils member is touched.
     */
    public static SharedPreferences sharedPreferences = QcxApplication.getInstance()
            .getSharedPreferences(QcxApplication.getInstance().getPackageName(),
                    Context.MODE_PRIVATE);
    /**
     * Created by whichever of the four JSON helpers runs first and reused afterwards.
     */
    private static Gson gson;

    /**
     * 移除指定键值
     */
    public static void removePreferences(String key) {
        // A null key is ignored instead of being passed to the editor.
        if (key == null) {
            return;
        }
        Editor edit = sharedPreferences.edit();
        edit.remove(key);
        edit.commit();
    }

    /** 基本类型的存储 */
    public synchronized static void putPreferences(String key, String value) {
        // A null key or value leaves the stored entry unchanged, so writing null cannot delete a
        // key; removePreferences does that.
        if (key == null || value == null) {
            return;
        }
        Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        edit.commit();
    }

    /** 基本类型的存储 */
    public synchronized static void putPreferences(String key, boolean value) {
        // Unlike the String overload, this overload does not filter a null key.
        Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    /** 基本类型的存储 */
    public synchronized static void putPreferences(String key, int value) {
        Editor edit = sharedPreferences.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    /** 基本类型的存储 */
    public synchronized static void putPreferences(String key, long value) {
        Editor edit = sharedPreferences.edit();
        edit.putLong(key, value);
        edit.commit();
    }

    /** 基本类型的存储 */
    public synchronized static void putPreferences(String key, float value) {
        Editor edit = sharedPreferences.edit();
        edit.putFloat(key, value);
        edit.commit();
    }

    /**
     * 基本类型的获取
     */
    public static boolean getPreferences(String key, boolean defValue) {
        // SharedPreferences throws ClassCastException when the key holds a value of another type,
        // and the catch turns that into the default.
        try {
            return sharedPreferences.getBoolean(key, defValue);
        } catch (Exception ex) {
            return defValue;
        }
    }

    /**
     * 基本类型的获取
     */
    public static int getPreferences(String key, int defValue) {
        try {
            return sharedPreferences.getInt(key, defValue);
        } catch (Exception ex) {
            return defValue;
        }
    }

    /**
     * 基本类型的获取
     */
    public static String getPreferences(String key, String defValue) {
        // Returns defValue both when the key is absent and when it holds a non-String value.
        try {
            return sharedPreferences.getString(key, defValue);
        } catch (Exception ex) {
            return defValue;
        }
    }

    /**
     * 基本类型的获取
     */
    public static long getPreferences(String key, long defValue) {
        try {
            return sharedPreferences.getLong(key, defValue);
        } catch (Exception ex) {
            return defValue;
        }
    }

    /**
     * 基本类型的获取
     */
    public static float getPreferences(String key, float defValue) {
        try {
            return sharedPreferences.getFloat(key, defValue);
        } catch (Exception ex) {
            return defValue;
        }
    }

    /**
     * 清空preferences
     */
    public static void clearPreferences() {
        // Removes every key in the file, including the JSON entries written by putDataList and
        // putDataBean.
        Editor edit = sharedPreferences.edit();
        edit.clear();
        edit.commit();
    }

    /** 通过泛型，将所有类型的List<T>都转换为JSON 保存 */
    public static <T> void putDataList(String tag, List<T> datalist) {
        // A null or empty list is not written, so a list stored earlier under the same tag stays
        // in place and getDataList still returns its entries.
        if (null == datalist || datalist.size() <= 0) {
            return;
        }
        if (gson == null) {
            gson = new Gson();
        }
        String strJson = gson.toJson(datalist);
        Editor edit = sharedPreferences.edit();
        edit.putString(tag, strJson);
        edit.commit();
    }

    /** 通过泛型，获取List<T> */
    public static <T> List<T> getDataList(String tag, Class<T> cls) {
        // Starts empty, so an absent or empty entry yields an empty list rather than null.
        List<T> datalist = new ArrayList<T>();
        // The empty-string default lets one isEmpty check cover both an absent key and an empty
        // stored value.
        String strJson = sharedPreferences.getString(tag, "");
        if (TextUtils.isEmpty(strJson)) {
            return datalist;
        }
        if (gson == null) {
            gson = new Gson();
        }
        // The element class is passed in, so the elements are real instances of cls.
        datalist = gson.fromJson(strJson, TypeToken.getParameterized(List.class, cls).getType());
        // If the stored text is the JSON literal null, Gson returns null, so the list is non-null
        // only for absent, empty or array content; malformed JSON makes Gson throw and nothing
        // catches it.
        return datalist;
    }

    /** 通过泛型，将所有类型的bean转换为JSON 保存 */
    public static <T> void putDataBean(String tag, T userBean) {
        // A null bean is skipped, which leaves any earlier value under the tag unchanged.
        if (userBean == null) {
            return;
        }
        if (gson == null) {
            gson = new Gson();
        }
        String strJson = gson.toJson(userBean);
        Editor edit = sharedPreferences.edit();
        edit.putString(tag, strJson);
        edit.commit();
    }

    /** 通过泛型，获取bean */
    public static <T> T getDataBean(String tag, Class<T> cls) {
        // Returns null when nothing is stored under the tag; as in getDataList, malformed JSON is
        // not caught.
        String strJson = sharedPreferences.getString(tag, "");
        if (TextUtils.isEmpty(strJson)) {
            return null;
        }
        if (gson == null) {
            gson = new Gson();
        }
        // Here the concrete class is passed in, so the result is a real instance of cls.
        return gson.fromJson(strJson, cls);
    }
}
