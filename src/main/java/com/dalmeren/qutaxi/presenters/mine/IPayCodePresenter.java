package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * The reset flow needs the phone and SMS code; the update flow takes the new password twice.
 */
public interface IPayCodePresenter extends IPresenter {

    void setPayPwd(String pwd);

    void resetPayPwd(String phone, String smsCode, String newPayPwd, String confirmPayPwd);

    void updatePayPwd(String newPayPwd, String confirmPayPwd);

}
