package com.zenmetor.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of chat and travel messages, which carry times in milliseconds.
 */
public class DateUtil {

    /**
     * 0 if the text does not match the pattern.
     */
    public static long getTimeFromString(String strDate, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(strDate).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String getTimeStr(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * "今天", "明天" or "昨天" for those days, else the month and day.
     */
    public static String getDayFromStrDate(long time) {
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long diff = time - today.getTimeInMillis();
        long dayMs = 24L * 60 * 60 * 1000;
        if (diff >= 0 && diff < dayMs) return "今天";
        if (diff >= dayMs && diff < 2 * dayMs) return "明天";
        if (diff < 0 && diff >= -dayMs) return "昨天";
        return getTimeStr(time, "MM月dd日");
    }

    /**
     * The time of day for today's dates, else month, day and time.
     */
    public static String generateDate2(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        if (now.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault()).format(date);
    }
}
