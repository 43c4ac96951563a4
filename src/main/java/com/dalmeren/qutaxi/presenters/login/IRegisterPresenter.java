package com.dalmeren.qutaxi.presenters.login;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * Presenter for SMS check, registration, login and password reset.
 */
public interface IRegisterPresenter extends IPresenter{

    /**
     * 验证验证码
     * @param type
     * @param phone
     * @param code
     * @param imei
     * @param account
     */
    void checkCaptchaResult(int type,String phone,String code,String imei,String account);


    /**
     * 注册
     * @param account
     * @param password
     * @param type
     * @param code
     */
    void register(String account, String password, int type, String code);

    /**
     * 登录
     * @param account
     * @param password
     * @param imei
     * @param longitude
     * @param latitude
     */
    void login(String account, String password, int imei, double longitude, double latitude);

    /**
     * 重置密码
     * @param account
     * @param password
     * @param code
     */
    void reset(String account, String password, String code);
}
