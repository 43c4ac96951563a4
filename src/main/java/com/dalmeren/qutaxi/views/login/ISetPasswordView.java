/*
 * Callbacks reporting a password update, with the returned login data or a failure message, and a
 * successful identity-check SMS send.
 */
package com.dalmeren.qutaxi.views.login;

import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.views.IView;

public interface ISetPasswordView extends IView {
    /**
     * 修改密码成功
     */
    void updatePasswordSuccess(RespLogin respLogin);

    /**
     * 修改密码失败
     */
    void updatePasswordFail(String msg);

    /**
     * 身份校验 发送短信成功
     */
    void getValidCodeSuccess();
}
