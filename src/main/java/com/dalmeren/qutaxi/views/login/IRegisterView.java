/*
 * Callbacks a presenter uses to report SMS-code sending, registration, login and reset results
 * back to the screen that started them.
 */
package com.dalmeren.qutaxi.views.login;

import com.dalmeren.qutaxi.model.resp.RespLogin;
import com.dalmeren.qutaxi.views.IView;

public interface IRegisterView extends IView {
    void mesSuccess();

    void mesFail(String msg);

    void registerSuccess(RespLogin respLogin);

    void registerFail(String msg);

    void loginSuccess(RespLogin respLogin);

    void loginFail(String msg);

    void resetSuccess(RespLogin respLogin);
}
