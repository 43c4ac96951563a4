package com.dalmeren.qutaxi.presenters.login;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IResetPasswordPresenter extends IPresenter {


    /**
     * Arguments go to ApiWrapper.sendSms in this order.
     */
    void getValidCode(int type,String phone,String areaCode, String imei, String account);

    /**
     * Both password and confirmPassword are passed on; no comparison is made in the presenter.
     */
    void forgot(String phone, String code, String password, String confirmPassword);

}
