/*
 * Reads the news list, stored as JSON in the app preferences, and keeps its unread counter there
 * too. The one registered listener is told after the counter is cleared or the list is deleted.
 * The instance is a singleton created on first use, and the list is parsed again from the stored
 * text on every read.
 */
package com.zenmetor.base.utils;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The news list kept in the preferences, with its unread count and one listener told of changes.
 */
public class QuNewsUtil {
    private static final String KEY_NEWS = "QU_NEWS";
    private static final String KEY_UNREAD = "QU_NEWS_UNREAD";
    private static QuNewsUtil instance;
    /**
     * Holds only one listener; setting a new one replaces the old one.
     */
    private OnNewsAddListener listener;

    public interface OnNewsAddListener {
        void newsChanged();
    }

    public static synchronized QuNewsUtil getInstance() {
        if (instance == null) {
            instance = new QuNewsUtil();
        }
        return instance;
    }

    public void setListener(OnNewsAddListener listener) {
        this.listener = listener;
    }

    public List<NewsBean> getNewsList() {
        String json = SharedPreferencesUtil.getInstance().getString(KEY_NEWS);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // Parsed fresh on each call, so changes made to the returned list are not saved.
        return GsonUtil.create().fromJson(json, new TypeToken<List<NewsBean>>() {}.getType());
    }

    /**
     * Parses the whole stored list just to count its items.
     */
    public int getNewsNum() {
        return getNewsList().size();
    }

    public int getUnreadMessage() {
        return SharedPreferencesUtil.getInstance().getInt(KEY_UNREAD);
    }

    public void clearUnreadMessage() {
        SharedPreferencesUtil.getInstance().put(KEY_UNREAD, 0);
        changed();
    }

    /**
     * Removes the stored list and resets the unread count, then notifies the listener once.
     */
    public void delNews() {
        SharedPreferencesUtil.getInstance().remove(KEY_NEWS);
        SharedPreferencesUtil.getInstance().put(KEY_UNREAD, 0);
        changed();
    }

    private void changed() {
        if (listener != null) {
            listener.newsChanged();
        }
    }
}
