package com.dalmeren.qutaxi.presenters.login;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface ISetPasswordPresenter extends IPresenter {
    /**
     * 修改密码
     * @param password
     * @param initPwd
     * @param phone
     * @param areaCode
     */
    void updatePassword(String password, String initPwd, String phone, String areaCode);

    /**
     * 获取 验证码
     * @param msgType
     * @param areaCode
     * @param ticket
     * @param randstr
     * @param phone
     */
    void getValidCode(int msgType, String areaCode, String ticket, String randstr, String phone);
}
