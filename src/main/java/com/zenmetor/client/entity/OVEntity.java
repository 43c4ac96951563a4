/*
 * Carries a reply code and the passenger's past orders as a list of flat records, one per order
 * travel, with driver details inline. Nothing in the class assigns the fields, so they read as 0,
 * null or false until set from outside by reflection.
 */
package com.zenmetor.client.entity;

import java.util.List;

/**
 * The passenger's past orders.
 */
public class OVEntity {
    private int status;
    /**
     * Nothing defaults this to an empty list, so it can be null.
     */
    private List<OrdersHistoryEntity> ordersHistory;

    public int getStatus() {
        return status;
    }

    public List<OrdersHistoryEntity> getOrdersHistory() {
        return ordersHistory;
    }

    public static class OrdersHistoryEntity {
        /**
         * A text identifier for the order travel, kept apart from the numeric travelId of the
         * travel itself.
         */
        private String ordersTravelId;
        private long travelId;
        private String date;
        private String nickName;
        private String startAddress;
        private String endAddress;
        /**
         * Shown as text.
         */
        private String status;
        private double price;
        private String car;
        /**
         * The driver's sex and picture sit directly on the row, with no nested driver object as
         * the other order entities have.
         */
        private int driverSex;
        private String driverPicture;

        public String getOrdersTravelId() {
            return ordersTravelId;
        }

        public long getTravelId() {
            return travelId;
        }

        public String getDate() {
            return date;
        }

        public String getNickName() {
            return nickName;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getStatus() {
            return status;
        }

        public double getPrice() {
            return price;
        }

        public String getCar() {
            return car;
        }

        public int getDriverSex() {
            return driverSex;
        }

        public String getDriverPicture() {
            return driverPicture;
        }
    }
}
