package com.zenmetor.base.utils;

import android.text.TextUtils;

public class VerifyUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit of 3 to 9.
     */
    public static boolean isPhoneNum(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * Whether the typed start of a number can still become a mobile number.
     */
    public static boolean isPhoneH(String head) {
        return !TextUtils.isEmpty(head) && head.matches("1[3-9]\\d{0,9}");
    }

    /**
     * Shows only the last character of a name, the rest as stars.
     */
    public static String nameToDispaly(String name) {
        if (TextUtils.isEmpty(name) || name.length() == 1) {
            return name;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < name.length() - 1; i++) {
            builder.append('*');
        }
        return builder.append(name.charAt(name.length() - 1)).toString();
    }
}
