/*
 * Keeps the signed-in user's data in the shared preferences under fixed keys and holds no copy of
 * it itself, so each getter reads the stored value anew and each setter writes it at once. The
 * token decides whether the user counts as signed in, the address is stored as JSON of
 * AddressEntity.DriverEntity, and signOut clears those four keys.
 */
package com.zenmetor.base;

import android.text.TextUtils;

import com.zenmetor.base.entity.AddressEntity;
import com.zenmetor.base.utils.GsonUtil;
import com.zenmetor.base.utils.SharedPreferencesUtil;

/**
 * The signed-in user: tokens, phone number, saved addresses and the chosen identity, kept in
 * the shared preferences.
 */
public class UserClass {
    private static UserClass instance;

    /**
     * Synchronized so that two threads asking at once still end up sharing one instance.
     */
    public static synchronized UserClass getInstance() {
        if (instance == null) {
            instance = new UserClass();
        }
        return instance;
    }

    private SharedPreferencesUtil sp() {
        return SharedPreferencesUtil.getInstance();
    }

    /**
     * A null token and an empty token both count as signed out.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public String getToken() {
        return sp().getString("user_token");
    }

    public void setToken(String token) {
        sp().put("user_token", token);
    }

    public String getRonToken() {
        return sp().getString("user_rong_token");
    }

    public void setRonToken(String ronToken) {
        sp().put("user_rong_token", ronToken);
    }

    public long getPhoneNumber() {
        // Gives 0 when no phone number has been saved.
        return sp().getLong("user_phone", 0);
    }

    public void setPhoneNumber(long phoneNumber) {
        sp().put("user_phone", phoneNumber);
    }

    public AddressEntity.DriverEntity getAddress() {
        String json = sp().getString("user_address");
        // When nothing is saved this gives null rather than an empty address.
        return TextUtils.isEmpty(json) ? null : GsonUtil.create().fromJson(json, AddressEntity.DriverEntity.class);
    }

    public void setAddress(AddressEntity.DriverEntity address) {
        sp().put("user_address", GsonUtil.create().toJson(address));
    }

    /**
     * True for a client (passenger), false for a driver: the identity chosen on SelectIdentityActivity.
     */
    public boolean getUserType() {
        return sp().getBoolean("SELECT_IDENTITY");
    }

    /**
     * SELECT_IDENTITY is not removed here, so the chosen identity outlives sign-out.
     */
    public void signOut() {
        sp().remove("user_token");
        sp().remove("user_rong_token");
        sp().remove("user_phone");
        sp().remove("user_address");
    }
}
