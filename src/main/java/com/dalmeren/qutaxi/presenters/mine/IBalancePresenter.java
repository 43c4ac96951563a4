package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * Both methods take a page number and a record type for paged results.
 */
public interface IBalancePresenter extends IPresenter {

    void myBalance(int page, int type);

    void selectrecord(int page, int type);

}
