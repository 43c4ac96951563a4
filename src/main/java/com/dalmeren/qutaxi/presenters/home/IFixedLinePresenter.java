package com.dalmeren.qutaxi.presenters.home;

import com.dalmeren.qutaxi.presenters.IPresenter;

public interface IFixedLinePresenter extends IPresenter {
    /**
     * Latitude and longitude are strings here, unlike the double coordinates elsewhere.
     */
    void getRecommendedFixedTravel(int type,int PageNum,String latitude,String longitude,String startDate
            ,String endDate);

    /**
     * Coordinates come in longitude-then-latitude order.
     */
    void getFixedTravelList(int isReserve, long userId, int pageNum,int pageSize, String from, String to, double fromlng
            ,double fromlat, long startTime, String keyword, String sortType);

    /**
     * The implementation ignores type.
     */
    void getTravelMatchInfo(Integer tripId, int type);

    void listByLocation();
}
