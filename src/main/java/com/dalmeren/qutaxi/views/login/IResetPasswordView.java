package com.dalmeren.qutaxi.views.login;

import com.dalmeren.qutaxi.views.IView;

/**
 * 忘记密码的时候 我没有密码 所以只能通过短信验证登录
 */
public interface IResetPasswordView extends IView {
    /**
     * 忘记密码短信发送成功
     */
    void forgotSuccess();

    /**
     * 忘记密码短信发送失败
     */
    void forgotFail(String msg);


    /**
     * 短信发送成功
     */
    void mesSuccess();

    /**
     * 短信发送失败
     */
    void mesFail(String msg);
}
