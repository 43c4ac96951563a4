/*
 * Serializable list of position samples. Each sample has its own id, a uid, travel and hardware
 * ids, latitude, longitude, a cple value and a creation time.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class DriverTravelPositionBean implements Serializable {
    public List<DriverPositionList> list;

    public static class DriverPositionList implements Serializable{
        public int id;
        public int uid;
        public int travelId;
        public int hardwareId;
        public double latitude;
        public double longitude;
        public double cple;
        public long createTime;
    }

}
