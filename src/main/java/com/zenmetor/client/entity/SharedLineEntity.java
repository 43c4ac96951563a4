/*
 * Data holder for one shared line between two endpoints. Each endpoint, numbered 1 and 2, has a
 * coordinate array, an address, a business string and that business's area code. A type code and a
 * driverLinesId string sit alongside them. The class has only getters and setters, with no checks,
 * so unset fields stay null or 0.
 */
package com.zenmetor.client.entity;

public class SharedLineEntity {
    /**
     * The coordinate arrays are kept and returned by reference, so editing a getter's result
     * changes this entity.
     */
    private double[] location1;
    private double[] location2;
    private String address1;
    private String address2;
    private String business1;
    private String business2;

    /**
     * Each area code pairs with the business field of the same number.
     */
    private String business1_areacode;
    private String business2_areacode;

    /**
     * Plain int code with no checks, so any value set is returned unchanged.
     */
    private int type;
    private String driverLinesId;

    public void setDriverLinesId(String driverLinesId) {
        this.driverLinesId = driverLinesId;
    }

    public String getDriverLinesId() {
        return this.driverLinesId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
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
        return this.business2;
    }

    public String getBusiness1() {
        return this.business1;
    }

    public String getAddress2() {
        return this.address2;
    }

    public String getAddress1() {
        return this.address1;
    }

    public String getBusiness1_areacode() {
        return this.business1_areacode;
    }

    public String getBusiness2_areacode() {
        return this.business2_areacode;
    }

    public double[] getLocation1() {
        return this.location1;
    }

    public double[] getLocation2() {
        return this.location2;
    }
}
