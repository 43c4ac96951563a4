/*
 * Wraps a status and the saved home and company addresses. The inner DriverEntity is also what
 * UserClass writes to the preferences as JSON and reads back in getAddress, so its fields are what
 * gets stored there.
 */
package com.zenmetor.base.entity;

/**
 * Reply to saving the home and company addresses.
 */
public class AddressEntity {
    private int status;
    private DriverEntity driver;

    public int getStatus() {
        return status;
    }

    public DriverEntity getDriver() {
        return driver;
    }

    public static class DriverEntity {
        /**
         * Locations are [longitude, latitude].
         */
        private String addr_home;
        /**
         * The setters keep the given arrays without copying them or checking their length, so a
         * caller that changes its array later changes the address too.
         */
        private double[] location_home;
        private String addr_company;
        private double[] location_company;

        public String getAddr_home() {
            return addr_home;
        }

        public void setAddr_home(String addr_home) {
            this.addr_home = addr_home;
        }

        public double[] getLocation_home() {
            return location_home;
        }

        public void setLocation_home(double[] location_home) {
            this.location_home = location_home;
        }

        public String getAddr_company() {
            return addr_company;
        }

        public void setAddr_company(String addr_company) {
            this.addr_company = addr_company;
        }

        public double[] getLocation_company() {
            return location_company;
        }

        public void setLocation_company(double[] location_company) {
            this.location_company = location_company;
        }
    }
}
