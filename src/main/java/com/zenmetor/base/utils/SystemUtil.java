package com.zenmetor.base.utils;

import android.os.Build;

public class SystemUtil {

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * Xiaomi phones run MIUI, which is where the Mi push alias applies.
     */
    public static boolean isMIUISystem() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
