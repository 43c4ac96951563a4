/*
 * Holds unfinished trips as a status code and a list of UncompletedTravelsItemEntity, each with
 * its addresses, start-time text, status, type, price, seat counts and id. Both classes only store
 * and return values, with no checks or derived fields. The item class is a non-static inner class,
 * so it needs an enclosing UncompletedTravelsEntity to be created.
 */
package com.zenmetor.driver.entity;

import java.util.List;

/**
 * 未完成行程实体类
 */
public class UncompletedTravelsEntity {
    /**
     * Null until setTravels; the list reference is kept as given.
     */
    private List<UncompletedTravelsItemEntity> travels;
    private int status;

    public void setTravels(List<UncompletedTravelsItemEntity> travels) {
        this.travels = travels;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<UncompletedTravelsItemEntity> getTravels() {
        return travels;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Needs an enclosing instance to create, e.g. outer.new UncompletedTravelsItemEntity().
     */
    public class UncompletedTravelsItemEntity {
        private String startAddress;
        private String endAddress;
        /**
         * Text, not the long used for the start time in DriverTravel, so no parsing happens here.
         */
        private String startTime;
        private int status;
        private int travelType;
        private double travelPrice;
        /**
         * Nothing here keeps it at or below seats, and both default to zero until set.
         */
        private int soldSeats;
        private int seats;
        /**
         * A long like the trip ids in the other entities, except SharedLineEntity's String id.
         */
        private long travelId;

        public void setTravelType(int travelType) {
            this.travelType = travelType;
        }

        public void setTravelPrice(double travelPrice) {
            this.travelPrice = travelPrice;
        }

        public void setSoldSeats(int soldSeats) {
            this.soldSeats = soldSeats;
        }

        public void setSeats(int seats) {
            this.seats = seats;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTravelType() {
            return travelType;
        }

        public double getTravelPrice() {
            return travelPrice;
        }

        public int getSoldSeats() {
            return soldSeats;
        }

        public int getSeats() {
            return seats;
        }

        public int getStatus() {
            return status;
        }

        public void setTravelId(long travelId) {
            this.travelId = travelId;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public long getTravelId() {
            return travelId;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getStartTime() {
            return startTime;
        }
    }
}
