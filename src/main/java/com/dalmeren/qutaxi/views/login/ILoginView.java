package com.dalmeren.qutaxi.views.login;

import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.views.IView;

/**
 * 登录的回调
 */
public interface ILoginView extends IView {
    /**
     * 登录成功
     */
    void loginSuccess(RespLogin respLogin);

    /**
     * 登录失败
     */
    void loginFail(String msg);

    /**
     * 登出成功
     */
    void logoutSuccess();

    /**
     * 发送短信成功的回调
     */
    void codeSuccess();

    /**
     * 发送短信失败的回调
     */
    void codeFail(String msg);
}
