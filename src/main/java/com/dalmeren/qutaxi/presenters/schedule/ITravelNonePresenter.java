/*
 * Declares the requests for a trip that has no match yet: basic info, cancelling, and paged lists
 * of drivers or passengers.
 */
package com.dalmeren.qutaxi.presenters.schedule;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface ITravelNonePresenter extends IPresenter {

    /**
     * Both ids are boxed, so either may be null.
     */
    void getTravelMatchBasicInfo(Integer routeId, Integer subscribeId);

    void cancelTravel(int travelId);

    void matchDriverList(int page, int pageSize, int travelType, int orderBy, int lineId);

    void matchPassengerList(int page, int pageSize, int travelType, int orderBy, int lineId);

    void cancelRoute(int travelId);

}
