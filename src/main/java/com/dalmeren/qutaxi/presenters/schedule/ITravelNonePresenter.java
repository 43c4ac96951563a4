package com.dalmeren.qutaxi.presenters.schedule;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * Calls for the screen shown when there is no matched trip.
 */
public interface ITravelNonePresenter extends IPresenter {

    void getTravelMatchBasicInfo(Integer busId, Integer type);

    void cancelTravel(int travelId);

    /**
     * The first parameter is named port, not page as in matchPassengerList.
     */
    void matchDriverList(int port, int type, int nodeCount, int startPrice, int endPrice);

    /**
     * Unlike matchDriverList, this takes no start price.
     */
    void matchPassengerList(int page, int size, int type, int nodeCount, int endPrice);

    void cancelRoute(int travelId);

}
