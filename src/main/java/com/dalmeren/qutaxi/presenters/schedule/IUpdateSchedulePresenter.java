/*
 * Declares the requests for editing a published passenger or driver trip and for re-pricing it.
 */
package com.dalmeren.qutaxi.presenters.schedule;

import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.presenters.IPresenter;

import java.util.List;

public interface IUpdateSchedulePresenter extends IPresenter {

    /**
     * Passenger edit, where price is a double.
     */
    void updateTravel(int subscribeId, long departTime, int seat, double price, double fee, List<String> remark, int global, List<NodeListBean> nodeList);

    /**
     * Driver edit. Unlike the passenger edit, it takes a car model and an expectTime, and has no
     * fee or remark list.
     */
    void updateDriverTravel(int travelId, int model, int seat, double price, int global, long expectTime, List<NodeListBean> nodeList);

    /**
     * Same signature as getPublishPrice in IReleaseTraverPresenter.
     */
    void getPublishPrice(double[] startPoints, double[] endPoints, int seat, int type);
}
