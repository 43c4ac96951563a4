/*
 * Callbacks for withdrawal, in three success and failure pairs: the withdrawal status query, the
 * cash-out itself and the bound bank card query.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.model.bean.ChainStatusBean;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.views.IView;

public interface ICpleBalanceOutView extends IView{
    /*
    *
    * 链克币提现查询状态
    *
    * */
    void successChainStatus(ChainStatusBean chainStatusBean);
    void failChainStatus(String message);

    /*
    *
    * 链克币提现
    *
    * */
    void successChainCashOut();
    /**
     * Cash-out success carries no data; only the failure passes back a message.
     */
    void failChainCashOut(String message);

    /*
    * 查询绑定的卡号
    * */
    void successQueryBankCard(FindNowAccount findNowAccount);
    void failQueryBankCard(String message);
}
