/*
 * Lists sightseeing items keyed by itemId. Each has a name, location and coordinates, lowest
 * price, discount, maximum stock, and whether it is available tomorrow. It also has the latest
 * available date, grade, cancel rule, publish time and media lists.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class WorldPlayListBean implements Serializable {
    public List<WorldPlayDTO> list;

    public static class WorldPlayDTO implements Serializable {
        public long itemId;
        public String detailLink;
        public String goodsName;
        public String goodsLocationName;
        public double goodsLocationLat;
        public double goodsLocationLng;
        public double minPrice;
        public double aDiscount;
        public int maxStock;
        public boolean tomorrowAvailable;
        public String latestDateAvailable;
        public int userGrade;
        public int cancelRule;
        /**
         * publishTime is a long, while latestDateAvailable is a String, so the two dates are read
         * differently.
         */
        public long publishTime;
        public List<String> videoList;
        public List<String> imageList;
    }
}
