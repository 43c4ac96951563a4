/*
 * Wraps a status code and one nested record. That record stores two directions, gowork and gohome,
 * each with its own strategy code, time string, price and seat count, plus company and home
 * addresses with coordinate arrays, a separate price and the record's own status. The nested type
 * is an inner class, so an outer instance must exist before one can be built, and setDriver
 * attaches a record made that way. No method computes anything; each accessor stores or returns a
 * field as is.
 */
package com.zenmetor.apublic.entity;

import java.io.Serializable;

public class CommonTravelEntity implements Serializable {

    private CommonTravelDEntity driver;
    private int status;

    public CommonTravelDEntity getDriver() {
        return driver;
    }

    public int getStatus() {
        return status;
    }

    public void setDriver(CommonTravelDEntity driver) {
        this.driver = driver;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This is an inner class, not a static one, so creating it needs an enclosing
     * CommonTravelEntity. It is Serializable and so is the outer class, so the implicit outer
     * reference is serialized along with an instance.
     */
    public class CommonTravelDEntity implements Serializable {

        private String addr_company;
        private String addr_home;
        /**
         * The strategy codes are plain ints with no range check, and this class gives them no
         * meaning.
         */
        private int gohome_strategy;
        private String gohome_time;
        private int gowork_strategy;
        private String gowork_time;
        /**
         * The coordinate arrays are kept by reference, so changing an array returned by a getter
         * changes this record. No length is enforced, and a null array stays null.
         */
        private double[] location_company;
        private double[] location_home;
        /**
         * This status is separate from the outer CommonTravelEntity status; each object keeps its
         * own value and neither setter touches the other.
         */
        private int status;
        /**
         * price sits alongside the per-direction gohomePrice and goworkPrice. Nothing here derives
         * one from the others, so each must be set on its own.
         */
        private double price;
        private double gohomePrice;
        private double goworkPrice;
        /**
         * Seat counts accept any int, including zero or negative values.
         */
        private int gohome_seats;
        private int gowork_seats;

        public void setGohomePrice(double gohomePrice) {
            this.gohomePrice = gohomePrice;
        }

        public void setGoworkPrice(double goworkPrice) {
            this.goworkPrice = goworkPrice;
        }

        public double getGohomePrice() {
            return gohomePrice;
        }

        public double getGoworkPrice() {
            return goworkPrice;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPrice() {
            return price;
        }

        public void setGowork_strategy(int gowork_strategy) {
            this.gowork_strategy = gowork_strategy;
        }

        public void setGowork_time(String gowork_time) {
            this.gowork_time = gowork_time;
        }

        public void setGohome_time(String gohome_time) {
            this.gohome_time = gohome_time;
        }

        public void setGohome_strategy(int gohome_strategy) {
            this.gohome_strategy = gohome_strategy;
        }

        public void setAddr_company(String addr_company) {
            this.addr_company = addr_company;
        }

        public void setLocation_company(double[] location_company) {
            this.location_company = location_company;
        }

        public void setAddr_home(String addr_home) {
            this.addr_home = addr_home;
        }

        public void setGowork_seats(int gowork_seats) {
            this.gowork_seats = gowork_seats;
        }

        public void setGohome_seats(int gohome_seats) {
            this.gohome_seats = gohome_seats;
        }

        public void setLocation_home(double[] location_home) {
            this.location_home = location_home;
        }

        public int getGowork_strategy() {
            return gowork_strategy;
        }

        public String getGowork_time() {
            return gowork_time;
        }

        public String getGohome_time() {
            return gohome_time;
        }

        public int getGohome_strategy() {
            return gohome_strategy;
        }

        public String getAddr_company() {
            return addr_company;
        }

        public double[] getLocation_company() {
            return location_company;
        }

        public String getAddr_home() {
            return addr_home;
        }

        public int getGowork_seats() {
            return gowork_seats;
        }

        public int getGohome_seats() {
            return gohome_seats;
        }

        public double[] getLocation_home() {
            return location_home;
        }
    }
}
