package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IFixedLinePresenter extends IPresenter {
    /**
     * cityFlag is 1 for intercity and 0 for in-city; pageNum is the 1-based page; the cities and business circles narrow the lines.
     */
    void getRecommendedFixedTravel(int type,int cityFlag,int pageNum,String startCityName,String endCityName,String startBusiness
            ,String endBusiness);

    /**
     * Coordinates come in latitude-then-longitude order, as the line screen passes them.
     */
    void getFixedTravelList(int isReserve, long userId, int pageNum,int pageSize, String from, String to, double fromlat
            ,double fromlng, long startTime, String keyword, String sortType);

    /**
     * The implementation ignores type.
     */
    void getTravelMatchInfo(Integer tripId, int type);

    void listByLocation();
}
