/*
 * Declares the message fragment's paged travel list request and its single-travel detail lookup.
 */
package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IMessageFragmentPresenter extends IPresenter{


    void getBlockChainTravelList(int current, String keyword, long lastId);

    void getBusTravelDetail(Integer tripId, int type);
}
