/*
 * Holds the data for one cell of the calendar list. itemType tells a month title apart from a day
 * cell, and itemState marks a day as normal, begin date, end date or selected. The fields have
 * plain getters and setters with no checks. A new bean starts as a day cell in the normal state.
 */
package com.dalmeren.qutaxi.views.world.calendarlist;

import java.util.Date;

/**
 * One cell of CalendarList: a month title, a blank placeholder (null date) or a day.
 */
public class DateBean {
    /**
     * Values for itemType. Nothing here checks that a value passed to setItemType is one of them.
     */
    public static final int ITEM_TYPE_MONTH = 1;
    public static final int ITEM_TYPE_DAY = 2;

    /**
     * Values for itemState. They are kept separately from itemType.
     */
    public static final int ITEM_STATE_NORMAL = 0;
    public static final int ITEM_STATE_BEGIN_DATE = 1;
    public static final int ITEM_STATE_END_DATE = 2;
    public static final int ITEM_STATE_SELECTED = 3;

    private int itemType = ITEM_TYPE_DAY;
    private int itemState = ITEM_STATE_NORMAL;
    private Date date;
    private String day;
    private String monthStr;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemState() {
        return itemState;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }
}
