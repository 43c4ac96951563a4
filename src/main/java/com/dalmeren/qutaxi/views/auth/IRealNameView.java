/*
 * Result callbacks for bank card lookup, removing others, auth info and token, balance payment,
 * the post-auth check and pay cancellation. Most come as success and fail pairs with a message on
 * failure; successQueryBankCard and successRemoveOthers have no fail counterpart, and
 * cancelPaySuccess receives a PayDialog.
 */
package com.dalmeren.qutaxi.views.auth;

import com.dalmeren.qutaxi.dialog.PayDialog;
import com.dalmeren.qutaxi.model.bean.AuthNameBean;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.model.resp.RealNameBean;
import com.dalmeren.qutaxi.views.IView;

public interface IRealNameView extends IView {

    void successQueryBankCard(FindNowAccount findNowAccount);

    void successRemoveOthers(RealNameBean realNameBean);

    void getAuthInfoSuccess(RealNameBean realNameBean);

    void getAuthInfoFail(String msg);

    void getAuthTokenSuccess(AuthNameBean authNameBean);

    void getAuthTokenFail(String msg);

    void authByBalanceSuccess();

    void authByBalanceFail(String error);

    void afterAuthCheckSuccess(RealNameBean bean);

    void afterAuthCheckFail(String msg);

    void cancelPaySuccess(PayDialog dialog);

    void cancelPayFail(String error);
}
