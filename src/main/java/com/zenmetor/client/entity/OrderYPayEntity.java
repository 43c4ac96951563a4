/*
 * Lists the passenger's paid orders, each row a flat summary of one order travel with its driver
 * nested inside. ordersTravelId is text and travelId is numeric, matching the pair in OVEntity.
 * Fields are getter-only and keep Java defaults unless filled by reflection.
 */
package com.zenmetor.client.entity;

import java.util.List;

/**
 * The passenger's paid orders.
 */
public class OrderYPayEntity {
    private int status;
    /**
     * Nothing defaults this list, so it can be null.
     */
    private List<OrdersListEntity> ordersList;

    public int getStatus() {
        return status;
    }

    public List<OrdersListEntity> getOrdersList() {
        return ordersList;
    }

    public static class OrdersListEntity {
        private String ordersTravelId;
        private long travelId;
        private String startTimeText;
        private String startAddress;
        private String endAddress;
        private double price;
        /**
         * The travel's state; the row carries no order status of its own.
         */
        private int travelStatus;
        /**
         * Can be null on any row.
         */
        private DriverEntity driver;

        public String getOrdersTravelId() {
            return ordersTravelId;
        }

        public long getTravelId() {
            return travelId;
        }

        public String getStartTimeText() {
            return startTimeText;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public double getPrice() {
            return price;
        }

        public int getTravelStatus() {
            return travelStatus;
        }

        public DriverEntity getDriver() {
            return driver;
        }

        /**
         * Distinct from the DriverEntity types elsewhere, though it has the same six fields as the
         * one in OrderTravelDetailEntity minus location.
         */
        public static class DriverEntity {
            private long phone;
            private String nickName;
            private String picture;
            private int sex;
            private String car;
            private String carNumber;

            public long getPhone() {
                return phone;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPicture() {
                return picture;
            }

            public int getSex() {
                return sex;
            }

            public String getCar() {
                return car;
            }

            public String getCarNumber() {
                return carNumber;
            }
        }
    }
}
