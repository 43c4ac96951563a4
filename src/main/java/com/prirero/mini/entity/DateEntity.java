package com.prirero.mini.entity;

/**
 * One calendar day: its start in milliseconds, month, day of month and weekday (1 = Sunday, as in
 * Calendar.DAY_OF_WEEK).
 */
public class DateEntity {
    private final long million;
    private final int month;
    private final int day;
    private final int weekNum;

    public DateEntity(long million, int month, int day, int weekNum) {
        this.million = million;
        this.month = month;
        this.day = day;
        this.weekNum = weekNum;
    }

    public long getMillion() { return million; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    public int getWeekNum() { return weekNum; }
}
