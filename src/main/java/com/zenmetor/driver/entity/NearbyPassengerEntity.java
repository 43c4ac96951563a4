/*
 * Holds a status and the list of nearby passengers, each a set of profile and trip values with no
 * setters.
 */
package com.zenmetor.driver.entity;

import java.util.List;

/**
 * Passengers near the driver who searched for a ride.
 */
public class NearbyPassengerEntity {
    private int status;
    /**
     * May be null or empty; the getter returns this same list.
     */
    private List<PassengersEntity> passengers;

    public int getStatus() {
        return status;
    }

    public List<PassengersEntity> getPassengers() {
        return passengers;
    }

    public static class PassengersEntity {
        /**
         * The phone is a number here, unlike passengerPhone in DriverTravelDetailEntity, which is
         * text.
         */
        private long phone;
        private String nickName;
        private String picture;
        /**
         * Sex is an int code; its values are not defined here.
         */
        private int sex;
        private String age;
        private String company;
        private String job;
        private String startAddress;
        private String endAddress;
        /**
         * startTime and lastSearchTime are text, unlike the long startTime of a driver's travel;
         * nothing here parses them.
         */
        private String startTime;
        private String lastSearchTime;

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

        public String getStartTime() {
            return startTime;
        }

        public String getLastSearchTime() {
            return lastSearchTime;
        }
    }
}
