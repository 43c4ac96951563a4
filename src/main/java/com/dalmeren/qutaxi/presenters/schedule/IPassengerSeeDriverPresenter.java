package com.dalmeren.qutaxi.presenters.schedule;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * Calls for the passenger's view of a driver's trip.
 */
public interface IPassengerSeeDriverPresenter extends IPresenter {

    void creatTravelInvite(int travel_id, int taxi_id, int from_code, int to_code);

    /**
     * originator and role are boxed, so callers can pass null.
     */
    void getTravelMatchInfo(Integer originator, Integer role, int travelId);

    void cancelTravel(int travelId);

    void createTravelRouteWithSubscribe(int taxiId, Integer travel_id);

    void taxiUpdateState(int taxiId, int state, int role, boolean isStart, boolean force);

    void updateTravel(int travelId, double price);

    /**
     * travel_id is boxed and may be null. The other ids are plain ints.
     */
    void createTravelRouteRide(int taxiId, int consumer_id, int from_code, int to_code, int state, int order_id, Integer travel_id);

    void cancelRide(int rideId);

    void haveFaceImage();

    void imageCompare(String imageID, String imageBase64);

    void travelDepartRule(int travel_id);
}
