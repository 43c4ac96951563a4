/*
 * Holds a list of activities. Each one has a title, link, image, time windows for the activity and
 * for enrolment, stock, grade, price, location coordinates and city.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;
import java.util.List;

public class WorldActivityListBean implements Serializable {
    public List<ActivityListBean> activityList;

    public static class ActivityListBean implements Serializable {
        public long activityId;
        public String activityTitle;
        public String activitySubtitle;
        public String activityLink;
        public String primaryImage;
        public String startTime;
        public String endTime;
        public String startEnlist;
        public String endEnlist;
        public int activityStatus;
        public int activityStock;
        public int activityGrade;
        /**
         * Price is kept as a String, unlike the double coordinates, so any arithmetic on it needs
         * parsing first.
         */
        public String activityPrice;
        public String activityLocation;
        public double activityLocationLat;
        public double activityLocationLng;
        public int cancelRule;
        public long cityId;
        public String cityName;
        /**
         * Boxed Long rather than long, so it can be null; an activity with no user order is told
         * apart from one that has an order id.
         */
        public Long userOrderId;
    }
}
