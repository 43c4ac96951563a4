/*
 * Turns timestamps and date strings into short Chinese labels for times: 今天, 明天 or 后天 for the near
 * days, otherwise a weekday or month-day. The string methods parse with a pattern the caller
 * supplies and count days with daysBetween, which truncates both dates to midnight before
 * subtracting. Parse failures give "未知", 0 or -10 rather than throwing.
 */
package com.zenmetor.driver.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * 日期格式化，并按情况进行转化
     * @param time 毫秒时间
     * @return 今天/明天/后天 HH:mm || 月-日 时：分
     */
    public static String getTodayOrYesterday(long time) {
        //获取当前时区与格林威治时间的时间差(一般中国是东八区，会返回28800000毫秒差)
        int zone = Calendar.getInstance().getTimeZone().getRawOffset();
        //获取当前计算机的系统时间
        long nowTime = System.currentTimeMillis();
        //将系统时间换算成天数
        long nowDay = (nowTime + zone) / (1000 * 60 * 60 * 24);
        //将指定日期时间换算成天数
        long compareDay = (time + zone) / (1000 * 60 * 60 * 24);
        //获取两个日期间相隔的天数
        long count = compareDay - nowDay;
        // count is the difference in whole local day numbers, so with zone 28800000, 23:00 today
        // and 01:00 tomorrow give count 1. Past days (negative count) and days 3 or more ahead
        // fall through to "MM-dd HH:mm".
        if (count == 0) {
            return "今天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(time);
        } else if (count == 1) {
            return "明天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(time);
        } else if(count == 2){
            return "后天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(time);
        }else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
            return dateFormat.format(time);
        }
    }

    /**
     * 从字符窜日期生成星期
     * @param strDate         字符串日期
     * @param simpleDataFormat 字符串日期要求格式
     * @return 今天/明天/后天/周X
     */
    public static String getWeekFromStrDate(String strDate, String simpleDataFormat) {
        try {
            Date date = new SimpleDateFormat(simpleDataFormat, new Locale("zh", "CN")).parse(strDate);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E", new Locale("zh", "CN"));

            // The day difference runs from today to the parsed date, so a past date gives a
            // negative number and shows its weekday name, just as a far future date does.
            int day = daysBetween(new Date(System.currentTimeMillis()), date);

            if (day == 0) {
                return "今天";
            } else if (day == 1) {
                return "明天";
            } else if (day == 2) {
                return "后天";
            } else {
                // Pattern "E" in the zh-CN locale yields the short weekday name.
                return simpleDateFormat.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "未知";
        }
    }

    /**
     * 从字符窜日期生成日期描述
     * @param strDate         字符串日期
     * @param simpleDataFormat 字符串日期要求格式
     * @return 今天/明天/月-日
     */
    public static String getDayFromStrDate(String strDate, String simpleDataFormat) {
        try {
            Date date = new SimpleDateFormat(simpleDataFormat, new Locale("zh", "CN")).parse(strDate);
            // Same day count as getWeekFromStrDate; anything other than 0 or 1, including two days
            // ahead and past dates, is shown as "MM-dd".
            int day = daysBetween(new Date(System.currentTimeMillis()), date);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd", new Locale("zh", "CN"));
            if (day == 0) {
                return "今天";
            } else if (day == 1) {
                return "明天";
            } else {
                return simpleDateFormat.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "未知";
        }
    }

    /**
     * 通过long类型毫秒生成时间字符串
     * @param mLong 毫秒数
     * @return date
     */
    public static String getDateStr(long mLong, String dateFormat) {
        // format(Object) accepts the long as a Number of epoch milliseconds.
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.SIMPLIFIED_CHINESE);
        return format.format(mLong);
    }

    /**
     * Returns epoch milliseconds for strdate parsed with the given pattern, or 0 on a
     * ParseException, so a failure looks the same as the epoch itself.
     */
    public static long getTimeFromString(String strdate, String simpleDataFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(simpleDataFormat, new Locale("zh", "CN"));
        try {
            Date date = simpleDateFormat.parse(strdate);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 计算两个日期之间相差的天数
     * @param smdate 较小的时间
     * @param bdate  较大的时间
     * @return 相差天数
     */
    public static int daysBetween(Date smdate, Date bdate) {
        // Formatting and then reparsing with "yyyy-MM-dd" drops the time of day, so 23:59 today
        // against 00:01 tomorrow gives 1, not 0.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            smdate = sdf.parse(sdf.format(smdate));
            bdate = sdf.parse(sdf.format(bdate));
            Calendar cal = Calendar.getInstance();
            cal.setTime(smdate);
            long time1 = cal.getTimeInMillis();
            cal.setTime(bdate);
            long time2 = cal.getTimeInMillis();
            long between_days = (time2 - time1) / (1000 * 3600 * 24);

            // The long becomes an int through its string form; a count outside int range would
            // throw NumberFormatException, which is not caught here.
            return Integer.parseInt(String.valueOf(between_days));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // -10 marks a parse failure; the callers above do not test for it, so it lands in their
        // default branch.
        return -10;
    }
}
