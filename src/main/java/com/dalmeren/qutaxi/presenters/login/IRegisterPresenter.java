package com.dalmeren.qutaxi.presenters.login;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * Presenter for SMS check, registration, login and password reset.
 */
public interface IRegisterPresenter extends IPresenter{

    /**
     * 验证验证码
     * @param type
     * @param areaCode
     * @param ticket
     * @param randstr
     * @param phone
     */
    void checkCaptchaResult(int type,String areaCode,String ticket,String randstr,String phone);


    /**
     * 注册
     * @param areaCode
     * @param phone
     * @param code
     * @param inviteCode
     */
    void register(String areaCode, String phone, int code, String inviteCode);

    /**
     * 登录
     * @param areaCode
     * @param phone
     * @param code
     * @param longitude
     * @param latitude
     */
    void login(String areaCode, String phone, int code, double longitude, double latitude);

    /**
     * 重置密码
     * @param phone
     * @param areaCode
     * @param code
     */
    void reset(String phone, String areaCode, String code);
}
