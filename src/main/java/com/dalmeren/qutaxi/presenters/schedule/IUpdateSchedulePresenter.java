package com.dalmeren.qutaxi.presenters.schedule;

import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.presenters.IPresenter;

import java.util.List;

/**
 * Calls for editing a published trip.
 */
public interface IUpdateSchedulePresenter extends IPresenter {

    /**
     * Passenger edit, where minPrice is a double.
     */
    void updateTravel(int id, long date, int isNft, double minPrice, double distance, List<String> images, int durationMinutes, List<NodeListBean> nodeList);

    /**
     * Driver edit, where defaultPrice is an int, unlike the double used when a driver trip is
     * created.
     */
    void updateDriverTravel(int id, int defaultPrice, int seats, double distance, int durationMinutes, long timestamp, List<NodeListBean> nodeList);

    /**
     * lats and lngs are parallel arrays and must have the same length.
     */
    void getPublishPrice(double[] lats, double[] lngs, int zone_id, int level);
}
