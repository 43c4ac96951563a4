/*
 * Holds one driver travel with an outer status and prices, the travel itself and one entry per
 * passenger. The outer, travel and passenger objects keep separate statuses. Only the travel's
 * status and the passenger's text status and unread flag have setters, so every other value stays
 * as built.
 */
package com.zenmetor.driver.entity;

import java.util.List;

/**
 * A driver's travel with its passengers.
 */
public class DriverTravelDetailEntity {
    /**
     * Status of the whole answer, kept apart from the travel's own status in DriverTravelEntity;
     * nothing here keeps the two equal.
     */
    private int status;
    private DriverTravelEntity driverTravel;
    /**
     * May be null or empty; the getter hands back this same list, so a caller that changes it
     * changes the entity.
     */
    private List<PassengerEntity> passengers;
    private boolean haveSafety;
    private double ticketPrice;
    private double priceSum;

    public int getStatus() {
        return status;
    }

    public DriverTravelEntity getDriverTravel() {
        return driverTravel;
    }

    public List<PassengerEntity> getPassengers() {
        return passengers;
    }

    public boolean isHaveSafety() {
        return haveSafety;
    }

    public double getTicketPrice() {
        return ticketPrice;
    }

    public double getPriceSum() {
        return priceSum;
    }

    public static class DriverTravelEntity {
        /**
         * A long here, while a passenger's ordersTravelId is text.
         */
        private long travelId;
        private int status;
        private int strategy;
        /**
         * start and end are points held as lists of numbers; the getters return the lists
         * themselves, and either may be null.
         */
        private List<Double> start;
        private List<Double> end;
        private String waypoints;
        private String startAddress;
        private String endAddress;
        /**
         * startTime is a number and startTimeTxt its text; nothing here derives one from the
         * other.
         */
        private long startTime;
        private String startTimeTxt;
        private int seats;

        public long getTravelId() {
            return travelId;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Lets a screen update the travel's status in place without building a new object.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public int getStrategy() {
            return strategy;
        }

        public List<Double> getStart() {
            return start;
        }

        public List<Double> getEnd() {
            return end;
        }

        public String getWaypoints() {
            return waypoints;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getStartTimeTxt() {
            return startTimeTxt;
        }

        public int getSeats() {
            return seats;
        }
    }

    public static class PassengerEntity {
        private String ordersTravelId;
        private String passengerPhone;
        private String nickName;
        private String picture;
        private String age;
        private String company;
        private String job;
        private String startAddress;
        private String endAddress;
        private List<Double> start;
        private List<Double> end;
        private List<Double> passengerLocation;
        /**
         * Shown as text, e.g. 行程中, 乘客已下车.
         */
        private String status;
        /**
         * An int status kept beside the text status above; setStatus changes only the text, so the
         * two can disagree after a call.
         */
        private int passengerStatus;
        private boolean unReadMessage;

        public String getOrdersTravelId() {
            return ordersTravelId;
        }

        public String getPassengerPhone() {
            return passengerPhone;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPicture() {
            return picture;
        }

        public String getAge() {
            return age;
        }

        public String getCompany() {
            return company;
        }

        public String getJob() {
            return job;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public List<Double> getStart() {
            return start;
        }

        public List<Double> getEnd() {
            return end;
        }

        public List<Double> getPassengerLocation() {
            return passengerLocation;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getPassengerStatus() {
            return passengerStatus;
        }

        public boolean isUnReadMessage() {
            return unReadMessage;
        }

        /**
         * Changes the flag in place; nothing else in the class reads or resets it.
         */
        public void setUnReadMessage(boolean unReadMessage) {
            this.unReadMessage = unReadMessage;
        }
    }
}
