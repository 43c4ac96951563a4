/*
 * Callbacks for withdrawal bank cards. Insert, delete and successEnchshmentNew report success with
 * no data, while the card query returns a FindNowAccount or a failure message.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.views.IView;

public interface IWithdrawView extends IView {
    /**
     * 插入提现银行卡
     */
    void successInsertBankCard();

    /**
     * 删除绑定的银行卡
     */
    void successDeleteBankCard();

    /**
     * 前端进入登记领取的
     */
    void successEnchshmentNew();


    /**
     * 查询绑定的银行卡
     */
    void successQueryBankCard(FindNowAccount findNowAccount);
    void failQueryBankCard(String message);
}
