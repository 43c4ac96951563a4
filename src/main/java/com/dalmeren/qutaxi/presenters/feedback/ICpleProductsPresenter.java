package com.dalmeren.qutaxi.presenters.feedback;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * saving product page presenter
 */

public interface ICpleProductsPresenter extends IPresenter {
    /**
     * 获取投资产品详情
     */
    void depositsList();

    /**
     * productId is the chosen product; value is the amount.
     */
    void depositsCreate(String password, double value, int productId);


    /**
     * Loads the user's own deposit records.
     */
    void depositsMine();

    /**
     * 定期存日历显示
     */
    void depositsDetail(int id);

}
