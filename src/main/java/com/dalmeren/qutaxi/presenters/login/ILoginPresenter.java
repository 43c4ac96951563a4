package com.dalmeren.qutaxi.presenters.login;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * Presenter for the login screen: requesting an SMS code and logging in with password and
 * location.
 */
public interface ILoginPresenter extends IPresenter {

    /**
     * Argument order matters: the implementation passes these straight through to
     * ApiWrapper.sendSms in this order.
     */
    void getValidCode(int type,String areaCode,String ticket, String randstr, String phone);

    /**
     *
     * @param areaCode
     * @param phone 手机号
     * @param password 密码
     * @param longitude 经度
     * @param latitude 纬度
     */
    void login(String areaCode, String phone, String password, double longitude, double latitude);

}
