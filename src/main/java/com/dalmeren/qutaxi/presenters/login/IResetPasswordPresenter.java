/*
 * Password-recovery contract: request an SMS verification code, then submit the new password with
 * that code.
 */
package com.dalmeren.qutaxi.presenters.login;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IResetPasswordPresenter extends IPresenter {


    void getValidCode(int type,String areaCode,String ticket, String randstr, String phone);

    void forgot(String areaCode, String phone, String password, String code);

}
