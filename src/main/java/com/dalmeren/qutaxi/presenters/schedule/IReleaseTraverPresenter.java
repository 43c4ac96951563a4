/*
 * Declares the requests for publishing a trip: reading and saving commute details, creating a
 * passenger or driver trip, pricing a route, saving a recommended route and checking faces.
 */
package com.dalmeren.qutaxi.presenters.schedule;

import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.presenters.IPresenter;

import java.util.List;

public interface IReleaseTraverPresenter extends IPresenter {

    void getCommutingInfo();

    /**
     * The company and home places each take a city, a name, a latitude and a longitude, and the
     * two times are passed as strings.
     */
    void setCommutingInfo(String companyCity, String companyName, double companyLat, double companyLng, String homeCity, String homeName, double homeLat, double homeLng, String goHomeTime, String goWorkTime);

    //乘客发布行程
    void passengerTravelCreate(int seat, double price, List<String> remark, double fee, long departTime, List<NodeListBean> nodeList, int global);

    //车主发布行程
    void driverTravelCreate(int model, int seat, double price, long departTime, List<NodeListBean> nodeList, int global);

    /**
     * Start and end points are passed as double arrays together with a seat count and a type.
     */
    void getPublishPrice(double[] startPoints, double[] endPoints, int seat, int type);

    void setRecommendedRoute(int passengerId, int countType, String desc);

    void imageCompare(String imgA, String imgB);

    void haveFaceImage();
}
