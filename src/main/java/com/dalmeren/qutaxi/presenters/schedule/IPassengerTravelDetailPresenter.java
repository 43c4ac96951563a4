package com.dalmeren.qutaxi.presenters.schedule;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * Calls for the passenger's trip detail screen.
 */
public interface IPassengerTravelDetailPresenter extends IPresenter {
    void getTravelMatchInfo(Integer routeId, int type);

    /**
     * routeId names the target; state and carType are sent as separate values.
     */
    void taxiUpdateState(int routeId, int state, int carType);

    void getOnbus(int rideId);

    void cancelRide(int rideId);
}
