/*
 * Keeps one shared login session holding a token, a second token and a phone number, mirrored into
 * app shared preferences. getInstance reloads the three stored values through logIn whenever the
 * session is logged out, so a restarted process regains the last login. logIn writes each value
 * back and registers the phone number as the push alias. signOut clears all three in memory and in
 * storage.
 */
package com.prirero.mini;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.dalmeren.qutaxi.QcxApplication;
import com.prirero.mini.utils.SharedPreferencesUtil;

public class User {
	private static User user = new User();
	private String token = "";
	private String phoneNumber = "";
	private String ronToken;
	private boolean isLogin = false;

	private User() {
	}

	public void signOut() {
		isLogin = false;
		setToken(null);
		setRonToken(null);
		setPhoneNumber(null);
	}
	public void logIn(String token, String ronToken, String phoneNumber) {
		setToken(token);
		setRonToken(ronToken);
		setPhoneNumber(phoneNumber);
		// Login state depends only on the token: an empty or null token leaves the session logged
		// out even when the other values are set.
		isLogin = !TextUtils.isEmpty(token);
		JPushInterface.setAlias(QcxApplication.getInstance(),1,phoneNumber);
	}

	public boolean isLogin() {
		return isLogin;
	}

	private void setToken(String token) {
		this.token = token;
		SharedPreferencesUtil.getAppSharedPreferences().put("sp_token", token);
	}

	private void setRonToken(String ronToken) {
		this.ronToken = ronToken;
		SharedPreferencesUtil.getAppSharedPreferences().put("sp_rongToken", ronToken);
	}

	private void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
		SharedPreferencesUtil.getAppSharedPreferences().put("sp_phoneNumber", phoneNumber);
	}

	public String getToken() {
		if (!isLogin()) {

		}
		return token;
	}

	public String getRonToken() {
		return ronToken;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public static User getInstance() {
		// While the stored token is empty, every call repeats these preference reads and the logIn
		// call.
		if (!user.isLogin) {
			String token = SharedPreferencesUtil.getAppSharedPreferences().getString("sp_token", null);
			String ronToken = SharedPreferencesUtil.getAppSharedPreferences().getString("sp_rongToken", null);
			String phoneNumber = SharedPreferencesUtil.getAppSharedPreferences().getString("sp_phoneNumber", null);
			user.logIn(token, ronToken, phoneNumber);
		}
		return user;
	}
}
