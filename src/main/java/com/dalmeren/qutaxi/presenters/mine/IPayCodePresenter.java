/*
 * Declares three pay-password requests: resetPayPwd takes a code, name and idNo besides the new
 * password, and updatePayPwd needs the old one.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IPayCodePresenter extends IPresenter {

    void setPayPwd(String pwd);

    void resetPayPwd(String code, String name, String idNo, String payPwd);

    void updatePayPwd(String oldPayPwd, String newPayPwd);

}
