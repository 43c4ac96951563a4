/*
 * Lists hotels. Each has a detail link, name, location with coordinates, price, discount, a state
 * flag, a user grade, and lists of video and image strings.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class WorldLiveListBean implements Serializable {
    public List<WorldLiveDTO> list;

    public static class WorldLiveDTO implements  Serializable{
        /**
         * WorldLiveRoomDTO carries a hotelId field of the same name, which ties each room entry to
         * a hotel here.
         */
        public long hotelId;
        public String detailLink;
        public String goodsName;
        public String goodsLocationName;
        public double goodsLocationLat;
        public double goodsLocationLng;
        public double price;
        public double aDiscount;
        public boolean goodsState;
        public int userGrade;
        public List<String> videoList;
        public List<String> imageList;
    }
}
