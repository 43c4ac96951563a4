/*
 * Callbacks in three success and failure pairs: quota transfer, its status, and the bound bank
 * card. The status uses ChainStatusBean, the same type as the withdrawal status elsewhere.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.model.bean.ChainStatusBean;
import com.dalmeren.qutaxi.model.bean.FindNowAccount;
import com.dalmeren.qutaxi.views.IView;

public interface IZengTransferLinesView extends IView {


    /**
     * 配额转让
     */
    void successQuotaTransfer();
    void failQuotaTransfer(String message);


    /**
     * 查询配额转让状态
     */
    void successQuotaStatus(ChainStatusBean chainStatusBean);
    void failQuotaStatus(String message);


    /**
     * 查询绑定的银行卡
     */
    void successQueryBankCard(FindNowAccount findNowAccount);
    void failQueryBankCard(String message);
}
