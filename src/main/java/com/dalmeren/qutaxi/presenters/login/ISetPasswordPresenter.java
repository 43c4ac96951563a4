package com.dalmeren.qutaxi.presenters.login;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface ISetPasswordPresenter extends IPresenter {
    /**
     * 修改密码
     * @param oldPassword
     * @param newPassword
     * @param account
     * @param msgToken
     */
    void updatePassword(String oldPassword, String newPassword, String account, String msgToken);

    /**
     * 获取 验证码
     * @param msgType
     * @param account
     * @param bid
     * @param token
     * @param nvcVal
     */
    void getValidCode(int msgType, String account, String bid, String token, String nvcVal);
}
