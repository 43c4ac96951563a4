package com.dalmeren.qutaxi.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * One place to build the Gson the app reads its JSON with.
 */
public class GsonUtil {

    public static Gson create() {
        return new GsonBuilder().serializeNulls().create();
    }
}
