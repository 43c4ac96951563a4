package com.dalmeren.qutaxi.presenters.schedule;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * Calls for the trip-end screen.
 */
public interface ITripEndPresenter extends IPresenter {
    void getCpleTokenDetail(int id);

    /**
     * routeId is boxed and may be null.
     */
    void getTravelMatchInfo(Integer routeId, int type);

    void getPositionListByTravelId(int id);
}
