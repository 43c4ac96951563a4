/*
 * Declares paged requests for travel history, sharer lists filtered by status type, and balance
 * records by type.
 */
package com.dalmeren.qutaxi.presenters.mine;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface ITravelHistoryPresenter extends IPresenter {

    void queryHistoryTravelList(int type, int pageNum);

    void getTravelSharerList(int page, int statusType);

    void myBalance(int page, int type);

}
