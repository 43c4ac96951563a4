/*
 * One success and failure pair for setting the payment password; success carries no data.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.views.IView;

public interface IPayCodeView extends IView{

    /*
     * 设置支付密码
     * */
    void setPayPwdSuccess();
    void setPayPwdFail(String message);

}
