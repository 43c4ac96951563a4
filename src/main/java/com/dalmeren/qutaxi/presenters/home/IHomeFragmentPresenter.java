package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * 主页 service
 */
public interface IHomeFragmentPresenter extends IPresenter {

    /**
     * Fetches the in-progress travel with this id.
     */
    void myInProgressTravel(int travelId);

    void getNearTravelByLocation(int pageNum, int travelType, double latitude, double longitude);

    void getBannerList(int current, int pageSize);

    void getTravelMatchInfo(Integer tripId, int type);

    /**
     * postion is passed back with the result.
     */
    void travelDepartRule(int travelId, int postion);
}
