/*
 * Describes one shared line with two endpoints, each given as a business text, an address text, an
 * area-code text and a double[] location. An id string and an int type complete it. Every member
 * only stores or returns a value; nothing is validated or computed.
 */
package com.zenmetor.driver.entity;

/**
 * @ProjectName: Driver
 * @Package: com.zenmetor.driver.entity
 */
public class SharedLineEntity {
    private String business2;
    private String business1;
    private String address2;
    private String address1;
    private String business1_areacode;
    private String business2_areacode;
    /**
     * Array length is not checked, and the setter keeps the caller's array, so later edits to it
     * show through getLocation1.
     */
    private double[] location1;
    private double[] location2;
    /**
     * A String, whereas the trip ids in the other entities are long.
     */
    private String driverLinesId;
    /**
     * Any int is accepted; no set of allowed values is enforced here.
     */
    private int type;

    public void setDriverLinesId(String driverLinesId) {
        this.driverLinesId = driverLinesId;
    }

    public String getDriverLinesId() {
        return driverLinesId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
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

    public double[] getLocation1() {
        return location1;
    }

    public double[] getLocation2() {
        return location2;
    }
}
