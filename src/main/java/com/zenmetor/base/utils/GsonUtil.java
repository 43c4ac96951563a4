/*
 * Hands out one shared Gson instance; Gson is thread-safe, so every caller can use it.
 */
package com.zenmetor.base.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson create() {
        return GSON;
    }
}
