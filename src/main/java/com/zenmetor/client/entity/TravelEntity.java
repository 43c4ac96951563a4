/*
 * Wraps a reply code and the travels that match a search, each a flat row with route, price, seats
 * and driver details. The outer class shares its name with the nested TravelEntity classes in
 * TravelDetailEntity and OrderTravelDetailEntity but is a different type, so check imports when
 * moving code between them. Fields are getter-only and keep Java defaults unless filled by
 * reflection.
 */
package com.zenmetor.client.entity;

import java.util.List;

/**
 * Travels that match a search.
 */
public class TravelEntity {
    private int status;
    private List<TravelsEntity> travels;

    public int getStatus() {
        return status;
    }

    public List<TravelsEntity> getTravels() {
        return travels;
    }

    public static class TravelsEntity {
        private long travelId;
        private String startAddress;
        private String endAddress;
        private double[] start;
        private double[] end;
        /**
         * Recommended addresses sit beside the plain ones; SearchEntity has fields of the same
         * names.
         */
        private String recommendAddress;
        private String recommendEndAddress;
        private String startTimeTxt;
        private double price;
        /**
         * Two separate seat counts; nothing here keeps one within the other.
         */
        private int seats;
        private int surplusSeats;
        private long driverPhone;
        private String nickName;
        private String driverPicture;
        private int sex;
        private String car;

        public long getTravelId() {
            return travelId;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public double[] getStart() {
            return start;
        }

        public double[] getEnd() {
            return end;
        }

        public String getRecommendAddress() {
            return recommendAddress;
        }

        public String getRecommendEndAddress() {
            return recommendEndAddress;
        }

        public String getStartTimeTxt() {
            return startTimeTxt;
        }

        public double getPrice() {
            return price;
        }

        public int getSeats() {
            return seats;
        }

        public int getSurplusSeats() {
            return surplusSeats;
        }

        public long getDriverPhone() {
            return driverPhone;
        }

        public String getNickName() {
            return nickName;
        }

        public String getDriverPicture() {
            return driverPicture;
        }

        public int getSex() {
            return sex;
        }

        public String getCar() {
            return car;
        }
    }
}
