/*
 * Describes one booked travel from the passenger's side in three parts: the travel as set up, the
 * passenger's own order on it, and the driver with a location. The travel and the order each carry
 * their own addresses, points and start time, so they can hold different values; read the part
 * that matches the screen. There are three separate status codes, one on the travel and two on the
 * order. Fields are getter-only and keep Java defaults unless filled by reflection.
 */
package com.zenmetor.client.entity;

/**
 * A booked travel: the travel, the passenger's order and the driver.
 */
public class OrderTravelDetailEntity {
    private int status;
    /**
     * Any of the three parts can be null, since none is defaulted.
     */
    private TravelEntity travel;
    private OrdersEntity orders;
    private DriverEntity driver;

    public int getStatus() {
        return status;
    }

    public TravelEntity getTravel() {
        return travel;
    }

    public OrdersEntity getOrders() {
        return orders;
    }

    public DriverEntity getDriver() {
        return driver;
    }

    public static class TravelEntity {
        private long travelId;
        private int status;
        /**
         * A numeric start time here, while the order's startTime is text.
         */
        private long startTime;
        private String startTimeTxt1;
        private String startAddress;
        private String endAddress;
        /**
         * The travel's own endpoints, independent of the pick-up and drop-off stored on the order.
         */
        private double[] start;
        private double[] end;
        private String waypoints;
        private int strategy;
        private long driverPhone;

        public long getTravelId() {
            return travelId;
        }

        public int getStatus() {
            return status;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getStartTimeTxt1() {
            return startTimeTxt1;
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

        public String getWaypoints() {
            return waypoints;
        }

        public int getStrategy() {
            return strategy;
        }

        public long getDriverPhone() {
            return driverPhone;
        }
    }

    public static class OrdersEntity {
        private String ordersTravelId;
        private int status;
        /**
         * Kept apart from status, so an order has two codes to check.
         */
        private int passengerStatus;
        private int upType;
        private boolean haveSafety;
        private String startAddress;
        private String endAddress;
        /**
         * The order's own pick-up and drop-off points, which need not equal the travel's start and
         * end.
         */
        private double[] start;
        private double[] end;
        private String startTime;
        private long final_time;
        private double price;
        private String refundReason;

        public String getOrdersTravelId() {
            return ordersTravelId;
        }

        public int getStatus() {
            return status;
        }

        public int getPassengerStatus() {
            return passengerStatus;
        }

        public int getUpType() {
            return upType;
        }

        public boolean isHaveSafety() {
            return haveSafety;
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

        public String getStartTime() {
            return startTime;
        }

        public long getFinal_time() {
            return final_time;
        }

        public double getPrice() {
            return price;
        }

        public String getRefundReason() {
            return refundReason;
        }
    }

    /**
     * Adds the driver's location to the fields the other DriverEntity classes share.
     */
    public static class DriverEntity {
        private long phone;
        private String nickName;
        private String picture;
        private int sex;
        private String car;
        private String carNumber;
        /**
         * Can be null, and nothing here checks its length.
         */
        private double[] location;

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

        public double[] getLocation() {
            return location;
        }
    }
}
