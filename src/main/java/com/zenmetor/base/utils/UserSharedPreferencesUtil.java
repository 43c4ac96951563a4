package com.zenmetor.base.utils;

import com.zenmetor.base.UserClass;

/**
 * Preferences of the signed-in user, one file per phone number; null while no one is signed in.
 */
public class UserSharedPreferencesUtil extends SharedPreferencesUtil {
    private static UserSharedPreferencesUtil instance;
    private final long phone;

    private UserSharedPreferencesUtil(long phone) {
        super("zenmetor_user_" + phone);
        this.phone = phone;
    }

    public static synchronized UserSharedPreferencesUtil getInstance() {
        if (!UserClass.getInstance().isLogin()) {
            return null;
        }
        long phone = UserClass.getInstance().getPhoneNumber();
        if (instance == null || instance.phone != phone) {
            instance = new UserSharedPreferencesUtil(phone);
        }
        return instance;
    }
}
