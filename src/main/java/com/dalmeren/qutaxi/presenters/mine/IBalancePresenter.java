package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * Both methods take a page number and a page size for paged results.
 */
public interface IBalancePresenter extends IPresenter {

    void myBalance(int page, int pageSize);

    void selectrecord(int page, int pageSize);

}
