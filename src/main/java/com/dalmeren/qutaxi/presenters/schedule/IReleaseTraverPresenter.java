package com.dalmeren.qutaxi.presenters.schedule;

import com.dalmeren.qutaxi.model.resp.NodeListBean;
import com.dalmeren.qutaxi.presenters.IPresenter;

import java.util.List;

/**
 * Calls for publishing a trip, as a passenger or as a driver.
 */
public interface IReleaseTraverPresenter extends IPresenter {

    void getCommutingInfo();

    /**
     * Codes are passed as strings and coordinates as doubles, for both start and end.
     */
    void setCommutingInfo(String startName, String startCode, double startLatitude, double startLongitude, String endName, String endCode, double endLatitude, double endLongitude, String startCityName, String endCityName);

    //乘客发布行程
    void passengerTravelCreate(int isNft, double price, List<String> nftImage, double distance, long timeStap, List<NodeListBean> nodeList, int durationMinutes);

    //车主发布行程
    void driverTravelCreate(int seats, int priceLevel, double defaultPrice, long timeStap, List<NodeListBean> nodeList, int durationMinutes);

    /**
     * lats and lngs are parallel arrays and must have the same length.
     */
    void getPublishPrice(double[] lats, double[] lngs, int zone_id, int level);

    /**
     * The parameters are named fromName and toName but are ints.
     */
    void setRecommendedRoute(int fromName, int toName, String route_code);

    void imageCompare(String imageID, String imageBase64);

    void haveFaceImage();
}
