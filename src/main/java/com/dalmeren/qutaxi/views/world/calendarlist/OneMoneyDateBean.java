package com.dalmeren.qutaxi.views.world.calendarlist;

import com.dalmeren.qutaxi.model.bean.WorldPlaySelectBean;

import java.util.Date;

/**
 * One cell of OneMonthCalendar. Placeholder cells keep a null date and no day text; selectList
 * holds that day's prices and skus when the server sent any.
 */
public class OneMoneyDateBean {
    public static final int ITEM_STATE_NORMAL = 0;
    public static final int ITEM_STATE_SELECTED = 1;

    public Date date;
    public String day;
    public WorldPlaySelectBean.SelectList selectList;
    private int itemState = ITEM_STATE_NORMAL;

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

    public int getItemState() {
        return itemState;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }
}
