/*
 * Serializable route node: position, place name, city, trading area, order within a route, and ids
 * linking it to a route or subscription.
 */
package com.dalmeren.qutaxi.model.resp;

import java.io.Serializable;

public class NodeListBean implements Serializable{

    /**
     * id is boxed and stays null until assigned, while routeId and subscribeId read 0.
     */
    public Integer id;//id
    public double lat;//纬度
    public double lng;//经度
    public String placeName;//位置名称
    public String city;//城市
    public int type;
    public String tradingArea;//商圈区域
    public int sequence;//排序
    public int routeId;//路线id
    public int subscribeId;
    public int status;//状态
    public String geoHash;

    public NodeListBean(){};

    /**
     * Takes latitude before longitude, the reverse of MatchList.PointList, and leaves the ids,
     * type, sequence and status at their defaults.
     */
    public NodeListBean(double lat, double lng, String placeName, String city, String tradingArea) {
        this.lat = lat;
        this.lng = lng;
        this.placeName = placeName;
        this.city = city;
        this.tradingArea = tradingArea;
    }
}
