/*
 * Holds one line between two endpoints. Each endpoint has a business name, an area code, an
 * address and a coordinate array, and the line also has go and back time strings, a driver line id
 * and an int type. Unlike the nested ShareLinesEntity in SharedLinesUserEntity, which has these
 * same fields plus a phone, it has no Parcelable support.
 */
package com.zenmetor.apublic.entity;

public class SharedLineEntity {

    private String business1;
    private String business1_areacode;
    private String business2;
    private String business2_areacode;
    private String address1;
    private String address2;
    private String goTime;
    private String backTime;
    private String driverLinesId;
    /**
     * type defaults to 0 here, unlike SharedLinesUserEntity.type, which starts at -1. Nothing in
     * this class checks its range.
     */
    private int type;

    public int getType() {
        return type;
    }

    public String getBackTime() {
        return backTime;
    }

    public String getGoTime() {
        return goTime;
    }

    public String getDriverLinesId() {
        return driverLinesId;
    }

    public double[] getLocation1() {
        return location1;
    }

    public double[] getLocation2() {
        return location2;
    }

    /**
     * The location arrays are declared after their getters but are ordinary fields. Each is stored
     * and returned by reference, with no length check.
     */
    private double[] location1;
    private double[] location2;

    public void setBackTime(String backTime) {
        this.backTime = backTime;
    }

    public void setGoTime(String goTime) {
        this.goTime = goTime;
    }

    public void setDriverLinesId(String driverLinesId) {
        this.driverLinesId = driverLinesId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBusiness2(String business2) {
        this.business2 = business2;
    }

    public void setBusiness1(String business1) {
        this.business1 = business1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setBusiness1_areacode(String business1_areacode) {
        this.business1_areacode = business1_areacode;
    }

    public void setBusiness2_areacode(String business2_areacode) {
        this.business2_areacode = business2_areacode;
    }

    public void setLocation1(double[] location1) {
        this.location1 = location1;
    }

    public void setLocation2(double[] location2) {
        this.location2 = location2;
    }


    public String getBusiness2() {
        return business2;
    }

    public String getBusiness1() {
        return business1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress1() {
        return address1;
    }

    public String getBusiness1_areacode() {
        return business1_areacode;
    }

    public String getBusiness2_areacode() {
        return business2_areacode;
    }


}
