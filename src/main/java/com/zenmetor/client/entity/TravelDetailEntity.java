/*
 * Describes one travel with its driver, plus a list of further travels, and is Serializable so it
 * can travel in an Intent; SpotEditActivity reads it from the data extra. The nested travel and
 * driver classes are Serializable too, since Java serialization needs every object the outer one
 * references to be. Only the travel's addresses and points have setters; everything else keeps the
 * values it arrived with.
 */
package com.zenmetor.client.entity;

import java.util.List;

/**
 * A travel a passenger looks at before booking, with its driver.
 */
public class TravelDetailEntity implements java.io.Serializable {
    private int status;
    private TravelEntity travel;
    private DriverEntity driver;
    /**
     * Uses the same nested TravelEntity type as travel; when set, the list's own class must also
     * be serializable for the intent to carry it.
     */
    private List<TravelEntity> travels;

    public int getStatus() {
        return status;
    }

    public TravelEntity getTravel() {
        return travel;
    }

    public DriverEntity getDriver() {
        return driver;
    }

    public List<TravelEntity> getTravels() {
        return travels;
    }

    public static class TravelEntity implements java.io.Serializable {
        private long travelId;
        private long startTime;
        /**
         * Two text forms of the start time sit beside the numeric startTime.
         */
        private String startTimeTxt;
        private String startTimeTxt1;
        private String startAddress;
        private String endAddress;
        /**
         * The spot editor reads start and end as [longitude, latitude]; setStart and setEnd store
         * the array they are given, not a copy.
         */
        private double[] start;
        private double[] end;
        private String waypoints;
        private int strategy;
        private double price;
        private String car;
        private String carNumber;

        public long getTravelId() {
            return travelId;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getStartTimeTxt() {
            return startTimeTxt;
        }

        public String getStartTimeTxt1() {
            return startTimeTxt1;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public double[] getStart() {
            return start;
        }

        public void setStart(double[] start) {
            this.start = start;
        }

        public double[] getEnd() {
            return end;
        }

        public void setEnd(double[] end) {
            this.end = end;
        }

        public String getWaypoints() {
            return waypoints;
        }

        public int getStrategy() {
            return strategy;
        }

        public double getPrice() {
            return price;
        }

        public String getCar() {
            return car;
        }

        public String getCarNumber() {
            return carNumber;
        }
    }

    public static class DriverEntity implements java.io.Serializable {
        private long phone;
        private String nickName;
        private String picture;
        private int sex;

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
    }
}
