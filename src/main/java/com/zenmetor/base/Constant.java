package com.zenmetor.base;

/**
 * Settings shared by the client and driver parts.
 */
public class Constant {

    /**
     * Base addresses of the client and driver servers; LauncherActivity and CommandActivity set
     * them for the chosen environment.
     */
    public static class URL {
        public static String CLIENT_BASE_URL = "";
        public static String DRIVER_BASE_URL = "";

        public static void setClientBaseUrl(String url) {
            CLIENT_BASE_URL = url;
        }

        public static void setDriverBaseUrl(String url) {
            DRIVER_BASE_URL = url;
        }
    }
}
