/*
 * Declares the home fragment's requests; every method returns void, and its reply arrives later
 * through the attached view.
 */
package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.presenters.IPresenter;

/**
 * 主页 service
 */
public interface IHomeFragmentPresenter extends IPresenter {

    /**
     * Fetches the in-progress travel of this travel type.
     */
    void myInProgressTravel(int type);

    void getNearTravelByLocation(int pageNum, int travelType, double latitude, double longitude);

    void getBannerList(int userType, int position);

    void getTravelMatchInfo(Integer tripId, int type);

    /**
     * The implementation does not send postion to the server.
     */
    void travelDepartRule(int travelId, int postion);
}
