package com.dalmeren.qutaxi.presenters.schedule;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * Calls for the passenger's trip detail screen.
 */
public interface IPassengerTravelDetailPresenter extends IPresenter {
    void getTravelMatchInfo(Integer busId, int type);

    /**
     * rideId names the target; state and consumerState are sent as separate values.
     */
    void taxiUpdateState(int rideId, int state, int consumerState);

    void getOnbus(int rideId);

    void cancelRide(int rideId);
}
