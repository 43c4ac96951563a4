/*
 * Groups trips by day: a status code and a list of DateEntity, each holding a day and time label
 * plus two RouteEntity slots, goWork and goHome. Each RouteEntity wraps one TravelEntity with seat
 * counts, price, start-time text and trip id. Reading a trip takes the path travels → DateEntity →
 * route → travel, and any step can be null since nothing here fills in defaults. All three inner
 * classes are non-static, so each needs an enclosing ReleaseFastEntity.
 */
package com.zenmetor.driver.entity;

import java.util.List;

/**
 * @ProjectName: Driver
 * @Package: com.zenmetor.driver.entity
 */

public class ReleaseFastEntity {
    private int status;
    /**
     * Null until setTravels; the list reference is kept as given.
     */
    private List<DateEntity> travels;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTravels(List<DateEntity> travels) {
        this.travels = travels;
    }


    public int getStatus() {
        return status;
    }

    public List<DateEntity> getTravels() {
        return travels;
    }

    public class DateEntity {
        private String timeDay;
        private String time;
        /**
         * Either route may be null independently, so check each before calling getTravel.
         */
        private RouteEntity goWork;
        private RouteEntity goHome;

        public void setTimeDay(String timeDay) {
            this.timeDay = timeDay;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setGoWork(RouteEntity goWork) {
            this.goWork = goWork;
        }

        public void setGoHome(RouteEntity goHome) {
            this.goHome = goHome;
        }

        public String getTimeDay() {
            return timeDay;
        }

        public String getTime() {
            return time;
        }

        public RouteEntity getGoWork() {
            return goWork;
        }

        public RouteEntity getGoHome() {
            return goHome;
        }
    }

    /**
     * A one-field wrapper; getTravel returns null until setTravel is called.
     */
    public class RouteEntity {
        private TravelEntity travel;

        public void setTravel(TravelEntity travel) {
            this.travel = travel;
        }

        public TravelEntity getTravel() {
            return travel;
        }
    }

    public class TravelEntity {
        /**
         * Stored separately from seats with no check that it stays at or below seats.
         */
        private int soldseats;
        private int seats;
        /**
         * A boxed Double, so it can be null; unboxing it into a double when null throws
         * NullPointerException.
         */
        private Double price;
        private String startTime;
        private long travelId;
        /**
         * A second start-time text kept beside startTime; neither is derived from the other here.
         */
        private String startTime1;

        public void setStartTime1(String startTime1) {
            this.startTime1 = startTime1;
        }

        public String getStartTime1() {
            return startTime1;
        }

        public void setSoldseats(int soldseats) {
            this.soldseats = soldseats;
        }

        public void setSeats(int seats) {
            this.seats = seats;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTravelId(long travelId) {
            this.travelId = travelId;
        }


        public int getSoldseats() {
            return soldseats;
        }

        public int getSeats() {
            return seats;
        }

        public Double getPrice() {
            return price;
        }

        public String getStartTime() {
            return startTime;
        }

        public long getTravelId() {
            return travelId;
        }
    }

}
