/*
 * Prints a message to standard output, prefixed with a fixed tag and a full-width colon.
 */
package com.zenmetor.base.utils;

public class LogUtil {
    private final static String TAG = "dddddd";
    public static void log(String log){
            System.out.println(TAG+"："+log);
    }
}
