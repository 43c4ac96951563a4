/*
 * Holds a passenger search and, unlike the reply entities, has a setter on every field so code can
 * build or edit it. SpotEditActivity reads one back from the JSON string in the poi extra and
 * takes the start or end address and point depending on which spot is edited. Every other field is
 * plain storage with no checks.
 */
package com.zenmetor.client.entity;

/**
 * A passenger's search: addresses, points as [longitude, latitude] and the date, and the recommended pick-up the server answered.
 */
public class SearchEntity {
    private String startAddress;
    private String endAddress;
    /**
     * The spot editor reads these as [longitude, latitude]; a null or wrong-length array leaves
     * that screen without a bias point.
     */
    private double[] start;
    private double[] end;
    private String date;
    /**
     * Separate arrays from start and end; setting one does not change the other.
     */
    private double[] centStart;
    private double[] centEnd;
    private String recommendAddress;
    private String recommendEndAddress;
    private String recommendTime;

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

    /**
     * Stores the given array itself, so later changes to that array show through here.
     */
    public void setStart(double[] start) {
        this.start = start;
    }

    public double[] getEnd() {
        return end;
    }

    public void setEnd(double[] end) {
        this.end = end;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double[] getCentStart() {
        return centStart;
    }

    public void setCentStart(double[] centStart) {
        this.centStart = centStart;
    }

    public double[] getCentEnd() {
        return centEnd;
    }

    public void setCentEnd(double[] centEnd) {
        this.centEnd = centEnd;
    }

    public String getRecommendAddress() {
        return recommendAddress;
    }

    public void setRecommendAddress(String recommendAddress) {
        this.recommendAddress = recommendAddress;
    }

    public String getRecommendEndAddress() {
        return recommendEndAddress;
    }

    public void setRecommendEndAddress(String recommendEndAddress) {
        this.recommendEndAddress = recommendEndAddress;
    }

    public String getRecommendTime() {
        return recommendTime;
    }

    public void setRecommendTime(String recommendTime) {
        this.recommendTime = recommendTime;
    }
}
