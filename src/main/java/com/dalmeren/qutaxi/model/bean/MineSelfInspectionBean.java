/*
 * Serializable holder of a status code with a hardware id, day and time values, income and a
 * location array.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class MineSelfInspectionBean implements Serializable {

    /** 1:自检上报数据不够，不能提现 2:自检上报数据或者GPS数据不够，不能提现 3:绑定设备并且有GPS权限*/
    public int status;
    public String hardwareId;
    public int remainingDays;
    public long untilTime;
    public boolean isNew;
    public long lastRequestTime;
    public double income;
    /**
     * Nothing checks this array's length, so check it for null and for enough entries before
     * indexing.
     */
    public double[] location;
}
