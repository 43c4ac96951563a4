package com.dalmeren.qutaxi.model.bean;

import com.dalmeren.qutaxi.model.resp.CreateTravelBean;

import java.io.Serializable;
import java.util.List;

/**
 * A station of the driver's trip with the riders boarding (list) and leaving (endList) there.
 */
public class DriverTravelDetailAddressBean implements Serializable {
    public String name;
    public double lng;
    public double lat;
    /**
     * Node id; the riders' upNodeId/offNodeId are matched against it.
     */
    public int id;
    public List<CreateTravelBean.RideList> list;
    public List<CreateTravelBean.RideList> endList;

    public DriverTravelDetailAddressBean(String name, double lng, double lat, int id) {
        this.name = name;
        this.lng = lng;
        this.lat = lat;
        this.id = id;
    }
}
