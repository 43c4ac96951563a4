/*
 * Carries one finished trip as a status code, a DriverTravel with the trip's details and a list of
 * PassengerInfo, one per order on that trip. All three classes are plain holders: setters store
 * the given value or reference as-is, getters return it, and nothing is checked or derived. Fields
 * read as null or zero until set. PassengerInfo and DriverTravel are non-static inner classes, so
 * each instance needs an enclosing CompletedTravelHistoryInfoEntity to be created.
 */
package com.zenmetor.driver.entity;

import java.util.List;

/**
 * 已完成行程历史记录实体类
 */
public class CompletedTravelHistoryInfoEntity {
    /**
     * Null until setOrders; the setter keeps the caller's list reference, so changes made to that
     * list later show through getOrders.
     */
    private List<PassengerInfo> orders;
    private DriverTravel driverTravel;
    private int status;

    public void setOrders(List<PassengerInfo> orders) {
        this.orders = orders;
    }

    public void setDriverTravel(DriverTravel driverTravel) {
        this.driverTravel = driverTravel;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<PassengerInfo> getOrders() {
        return orders;
    }

    public DriverTravel getDriverTravel() {
        return driverTravel;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Needs an enclosing instance to create, e.g. outer.new PassengerInfo().
     */
    public class PassengerInfo {
        //单个乘客信息
        private String awardPrice;
        private String nickName;
        private double price;
        private int status;


        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setAwardPrice(String awardPrice) {
            this.awardPrice = awardPrice;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }


        public void setPrice(double price) {
            this.price = price;
        }


        public String getAwardPrice() {
            return awardPrice;
        }

        public String getNickName() {
            return nickName;
        }

        public double getPrice() {
            return price;
        }


    }

    /**
     * Needs an enclosing instance to create, e.g. outer.new DriverTravel().
     */
    public class DriverTravel {
        //行程信息
        private long travelId;
        /**
         * Held as a long, so leading zeros or a plus sign in the source number cannot be kept.
         */
        private long driverPhone;
        private int seats;
        /**
         * Kept separately from seats with no check that it stays between zero and seats.
         */
        private int surplusSeats;
        /**
         * Stored as a long alongside the text form in startTimeTxt; neither is computed from the
         * other here.
         */
        private long startTime;
        /**
         * Array length and contents are not checked; start and end are stored and returned as the
         * same array references.
         */
        private double[] start;
        private String startAddress;
        private double[] end;
        private String endAddress;
        private int status;
        private int strategy;
        private String waypoints;
        private double travelPrice;
        private int travelType;
        /**
         * A double, unlike the long startTime, so fractional values are kept.
         */
        private double final_time;
        private String startTimeTxt;


        public void setTravelId(long travelId) {
            this.travelId = travelId;
        }

        public void setDriverPhone(long driverPhone) {
            this.driverPhone = driverPhone;
        }

        public void setSeats(int seats) {
            this.seats = seats;
        }

        public void setSurplusSeats(int surplusSeats) {
            this.surplusSeats = surplusSeats;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        /**
         * Keeps the caller's array, so editing it afterwards changes what getStart returns.
         */
        public void setStart(double[] start) {
            this.start = start;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setEnd(double[] end) {
            this.end = end;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStrategy(int strategy) {
            this.strategy = strategy;
        }

        public void setWaypoints(String waypoints) {
            this.waypoints = waypoints;
        }

        public void setTravelPrice(double travelPrice) {
            this.travelPrice = travelPrice;
        }

        public void setTravelType(int travelType) {
            this.travelType = travelType;
        }

        public void setFinal_time(double final_time) {
            this.final_time = final_time;
        }

        public void setStartTimeTxt(String startTimeTxt) {
            this.startTimeTxt = startTimeTxt;
        }

        public long getTravelId() {
            return travelId;
        }

        public long getDriverPhone() {
            return driverPhone;
        }

        public int getSeats() {
            return seats;
        }

        public int getSurplusSeats() {
            return surplusSeats;
        }

        public long getStartTime() {
            return startTime;
        }

        public double[] getStart() {
            return start;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public double[] getEnd() {
            return end;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public int getStatus() {
            return status;
        }

        public int getStrategy() {
            return strategy;
        }

        public String getWaypoints() {
            return waypoints;
        }

        public double getTravelPrice() {
            return travelPrice;
        }

        public int getTravelType() {
            return travelType;
        }

        public double getFinal_time() {
            return final_time;
        }

        public String getStartTimeTxt() {
            return startTimeTxt;
        }

    }
}
