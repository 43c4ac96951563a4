package com.dalmeren.qutaxi.presenters.schedule;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * Calls for the passenger's view of a driver's trip.
 */
public interface IPassengerSeeDriverPresenter extends IPresenter {

    void creatTravelInvite(int routeId, int subscribeId, int type, int inviteUserId);

    /**
     * subscribeId and routeId are boxed, so callers can pass null.
     */
    void getTravelMatchInfo(Integer subscribeId, Integer routeId, int carType);

    void cancelTravel(int travelId);

    void createTravelRouteWithSubscribe(int subscribeId, Integer shareId);

    void taxiUpdateState(int routeId, int state, int carType, boolean isSwitchBatch, boolean isTSP);

    void updateTravel(int subscribeId, double thanksFee);

    /**
     * shareId is boxed and may be null. The other ids are plain ints.
     */
    void createTravelRouteRide(int routeId, int upNodeId, int offNodeId, int carType, int pUid, int dUid, Integer shareId);

    void cancelRide(int rideId);

    void haveFaceImage();

    void imageCompare(String imgA, String imgB);

    void travelDepartRule(int travel_id);
}
