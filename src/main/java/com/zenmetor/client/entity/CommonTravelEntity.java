/*
 * Plain data holder for a status code and one driver record. The record holds a gowork leg and a
 * gohome leg, each with a time string, a strategy code and a seat count. It also stores home and
 * company addresses, coordinate arrays for both places, a status and a price. Members are only
 * getters and setters, with no checks. Unset fields keep Java defaults: null for strings and
 * arrays, 0 for ints and 0.0 for price.
 */
package com.zenmetor.client.entity;

import java.io.Serializable;

public class CommonTravelEntity {
    /**
     * Outer status code, separate from the status held inside the driver record.
     */
    private int status;
    private CommonTravelDEntity driver;

    public CommonTravelDEntity getDriver() {
        return this.driver;
    }

    public int getStatus() {
        return this.status;
    }

    public void setDriver(CommonTravelDEntity driver) {
        this.driver = driver;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so creating one directly needs an enclosing CommonTravelEntity
     * instance.
     */
    public class CommonTravelDEntity implements Serializable {

        private String gowork_time;

        /**
         * Stored and returned as the same array reference, so changes made through a getter's
         * result change this record.
         */
        private double[] location_home;
        /**
         * The strategy, seats and time fields come in gowork/gohome pairs, one per leg. Each pair
         * has its own setter and getter.
         */
        private int gowork_strategy;
        private double[] location_company;
        private String addr_company;
        private String gohome_time;
        private int gohome_seats;
        private int gohome_strategy;
        private int gowork_seats;
        private String addr_home;

        /**
         * Status of the driver record itself, independent of the outer status field.
         */
        private int status;

        /**
         * Stored as a double, so callers that show it decide the formatting.
         */
        private double price;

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
            return this.gowork_strategy;
        }

        public String getGowork_time() {
            return this.gowork_time;
        }

        public String getGohome_time() {
            return this.gohome_time;
        }

        public int getGohome_strategy() {
            return this.gohome_strategy;
        }

        public String getAddr_company() {
            return this.addr_company;
        }

        public double[] getLocation_company() {
            return this.location_company;
        }

        public String getAddr_home() {
            return this.addr_home;
        }

        public int getGowork_seats() {
            return this.gowork_seats;
        }

        public int getGohome_seats() {
            return this.gohome_seats;
        }

        public double[] getLocation_home() {
            return this.location_home;
        }
    }
}
