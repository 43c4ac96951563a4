/*
 * Holds a list of finished trips plus a status code, each trip being a CompletedTravelsItemEntity
 * with its addresses, price, passenger count, time text and trip id. Both classes only store and
 * return values with no checks. The item class is a non-static inner class, so it needs an
 * enclosing CompletedTravelsEntity to be created.
 */
package com.zenmetor.driver.entity;

import java.util.List;

/**
 * 已完成的行程列表
 */
public class CompletedTravelsEntity {
    /**
     * Null until setHistory; the list reference is kept as given.
     */
    private List<CompletedTravelsItemEntity> history;
    private int status;

    public void setHistory(List<CompletedTravelsItemEntity> history) {
        this.history = history;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CompletedTravelsItemEntity> getHistory() {
        return history;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Needs an enclosing instance to create, e.g. outer.new CompletedTravelsItemEntity().
     */
    public class CompletedTravelsItemEntity {
        private int status;
        private int travelType;
        private String startAddress;
        private String endAddress;
        private double price;
        /**
         * No check ties it to any seat count; zero or negative values are stored as given.
         */
        private int passengerNum;
        /**
         * Kept as text, so no parsing or time-zone handling happens here.
         */
        private String time;
        private long travelId;
        public void setTravelId(long travelId) {
            this.travelId = travelId;
        }

        public long getTravelId() {
            return travelId;
        }
        public void setStatus(int status) {
            this.status = status;
        }

        public void setTravelType(int travelType) {
            this.travelType = travelType;
        }

        public int getStatus() {
            return status;
        }

        public int getTravelType() {
            return travelType;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setPassengerNum(int passengerNum) {
            this.passengerNum = passengerNum;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public double getPrice() {
            return price;
        }

        public String getTime() {
            return time;
        }

        public int getPassengerNum() {
            return passengerNum;
        }

        public String getEndAddress() {
            return endAddress;
        }
    }
}
