/*
 * Holds a user's grade, with a pledge amount, an audit status and reason, and a count of days
 * left.
 */
package com.dalmeren.qutaxi.model.bean;

import java.io.Serializable;

public class WorldGradeBean implements Serializable {
    public int grade;
    public double pledge;
    public int auditStatus;
    public int leftDays;
    public String auditReason;
}
