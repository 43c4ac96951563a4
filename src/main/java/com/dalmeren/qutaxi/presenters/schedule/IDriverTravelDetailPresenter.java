/*
 * Lists the requests a driver's trip-detail screen can make: trip lookup, bus state, arrival and
 * departure, seat and route changes, face checks, route advice and departure rules.
 */
package com.dalmeren.qutaxi.presenters.schedule;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IDriverTravelDetailPresenter extends IPresenter {
    /**
     * DriverTravelDetailPresenter sends the first value on as the route id.
     */
    void getTravelMatchInfo(Integer travel_id, int role);

    void busUpdateState(int busId, int state, boolean forceCancel);

    void busArrival(int busId, int stationId, boolean isStart, boolean force);

    void cancelRoute(int routeId);

    /**
     * In DriverTravelDetailPresenter, cancel goes only to the failure callback and is never sent
     * with the request.
     */
    void updateSeatTravel(int routeId, int seat, boolean cancel);

    void haveFaceImage();

    void imageCompare(String imgA, String imgB);

    void busDeparture(int id);

    void getRecommendedRoute(int fromCode, int toCode);

    void travelDepartRule(int travel_id);
}
