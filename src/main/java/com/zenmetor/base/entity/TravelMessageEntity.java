/*
 * A plain holder for a travel shared in a chat, with a getter and a setter for each field and no
 * checks on what is set.
 */
package com.zenmetor.base.entity;

/**
 * A travel offered in a chat: addresses, start time in milliseconds, travel and driver ids.
 */
public class TravelMessageEntity {
    private String start;
    private String end;
    /**
     * Stays 0 until it is set, which as milliseconds is the start of the Unix epoch.
     */
    private long time;
    private String travelId;
    private String driverId;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTravelId() {
        return travelId;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
