/*
 * Callbacks for the balance screen: one success and failure pair for the user's balance and one
 * for the transaction record query, where each failure carries a message.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.model.bean.BalanceEntity;
import com.dalmeren.qutaxi.views.IView;

public interface IBalanceView extends IView {

    /*
    *  我的余额
    * */
    void successMyBalance(BalanceEntity balanceEntity);
    void failMyBalance(String message);

    /**
     * 查询交易记录
     */
    void successSelectrecord(MyTransferLinesEntity myTransferLinesEntity);
    void failSelectrecord(String message);

}
