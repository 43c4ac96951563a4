/*
 * Static date and time helpers built on Calendar, SimpleDateFormat and raw millisecond timestamps.
 * They cover formatting and parsing strings, current date fields, day differences, relative-day
 * labels, rows of week dates and same-day checks. Most use the device's default time zone.
 * dateToStr and millis2Days fix the offset at GMT+08:00, and getTodayZeroPointTimestamps builds
 * the same eight hours into its arithmetic. Each call creates its own SimpleDateFormat, so no
 * formatter state is shared between calls.
 */
package com.dalmeren.qutaxi.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期时间工具类
 */

public class DateUtil {
    /**
     * The int product 86,400,000 fits in an int before it is widened to long.
     */
    public static final long DAY = 1000 * 60 * 60 * 24; //一天的毫秒值
    public static final long HOUR = 1000 * 60 * 60;//一小时的毫秒值
    public static final long MINUTE = 1000 * 60;//一分钟的毫秒值

    /*获取当前时间的毫秒数*/
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long getTodayZeroPointTimestamps(long time) {
        // DAY / 3 is 28,800,000 ms, or 8 hours. Subtracting the remainder of (time + 8 h) mod DAY
        // gives midnight at UTC+8. Example: time = 3,600,000 (01:00 UTC, 09:00 at UTC+8) gives
        // currentTime = 9 h, remainder 9 h, and a result of −8 h, which is 00:00 at UTC+8.
        long currentTime = time + DAY / 3;
        return time - currentTime % Long.valueOf(DAY);
    }

    //字符时间是转换成毫秒
    public static long getTimeFromString(String dateTimeString, String dateTimeFormat) {
        // Stays 0 when parsing fails, so callers cannot tell epoch 0 from a failed parse.
        long timeStamp = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(
                dateTimeFormat,
                new Locale("zh", "CN"));
        try {
            Date date = sdf.parse(dateTimeString);
            timeStamp = date.getTime();
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    //格式化时间
    public static String getTimeStr(long currentTime, String format) {
        if (format == null) {
            format = "yyyy-MM-dd HH:mm ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.SIMPLIFIED_CHINESE);
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(currentTime);
    }

    public static String getCurrentDateString(String dateFormat) {
        return getTimeStr(getCurrentTimeMillis(), dateFormat);
    }

    /**
     * 获取当前年
     *
     * @return 返回当前年份值
     */
    public static int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获取当前月
     *
     * @return 返回当前月份值
     */
    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January returns 0.
        return calendar.get(Calendar.MONTH);
    }

    /**
     * 获取当前(天)月中的某一天
     *
     * @return 返回当前日期值
     */
    public static int getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static String getYearDate() {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, 10);
            // Gives the date ten years from now as year-month-day with no zero padding, such as a
            // month written as 6 rather than 06; any exception falls through to the fixed string
            // below.
            return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1)
                    + "-" + (calendar.get(Calendar.DAY_OF_MONTH));
        } catch (Exception e) {
        }

        return "2050-06-23";
    }

    public static int getCurrentHour() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }


    public static int getCurrentMinute() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * 取得当天开始时间（0点）
     */
    public static Date getDayBegin() {
        Calendar cal = new GregorianCalendar();
        // Starts from the current moment in the default zone and clears the time fields, leaving
        // today's midnight.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }


    /**
     * 计算两个日期相差的天数
     *
     * @param smdate 较小的时间
     * @param bdate  较大的时间
     * @return 相差天数，解析失败返回-10
     */
    public static int daysBetween(Date smdate, Date bdate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Formatting and then parsing with "yyyy-MM-dd" drops the time of day, so only the
            // calendar dates are compared.
            smdate = sdf.parse(sdf.format(smdate));
            bdate = sdf.parse(sdf.format(bdate));
            Calendar cal = Calendar.getInstance();
            cal.setTime(smdate);
            long time1 = cal.getTimeInMillis();
            cal.setTime(bdate);
            long time2 = cal.getTimeInMillis();
            // Integer division truncates, and a bdate earlier than smdate gives a negative count.
            long between_days = (time2 - time1) / (1000 * 3600 * 24);

            return Integer.parseInt(String.valueOf(between_days));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -10;
    }

    /**
     * 按语言设置返回今天/明天/后天，其余日期按指定格式显示
     *
     * @param timestamp 系统时间 毫秒为单位
     */
    public static String formatDay(String pattern, long timestamp) {
        // This default is returned only when day is 2 and flag is none of 0 to 4.
        String fulldate = "后天";

        // Flag values 2, 3 and 4 pick the English, Japanese and Korean words; any other value
        // picks the Chinese ones.
        int flag = SpUtils.getPreferences("language_switch_selected_key", 0);
        long diff = timestamp - DateUtil.getDayBegin().getTime();
        // Whole days since today's midnight: a diff of 30 hours gives day 1, so the label is
        // tomorrow. A diff between −1 day and 0 also gives day 0, but it fails diff >= 0 and falls
        // to the pattern branch.
        int day = (int) (diff / DateUtil.DAY);

        if (diff >= 0
                && day == 0) {
            if (flag == 2) {
                fulldate = "today";
            } else if (flag == 3) {
                fulldate = "今日";
            } else if (flag == 4) {
                fulldate = "오늘";
            } else {
                fulldate = "今天";
            }
        } else if (day == 1) {
            if (flag == 2) {
                fulldate = "tomorrow";
            } else if (flag == 3) {
                fulldate = "明日";
            } else if (flag == 4) {
                fulldate = "내일";
            } else {
                fulldate = "明天";
            }
        } else if (day == 2) {
            if (flag == 1 || flag == 0) {
                fulldate = "后天";
            } else if (flag == 2) {
                fulldate = "the day after tomorrow";
            } else if (flag == 3) {
                fulldate = "明後日";
            } else if (flag == 4) {
                fulldate = "모레";
            }
        } else {
            // Every other day, including any date before today, is formatted with the caller's
            // pattern.
            SimpleDateFormat df2 = new SimpleDateFormat(pattern, Locale.CHINA);
            fulldate = df2.format(timestamp);
        }
        return fulldate;
    }

    public static String formatTime2String(long lastLoginTime) {
        if (lastLoginTime <= 0) return "3分钟前活跃";
        String desc = "3分钟前活跃";
        long currentTimeMillis = System.currentTimeMillis();
        long diff = currentTimeMillis - lastLoginTime;

        // The millisecond difference is compared against three minutes and one day. Below three
        // minutes gives "在线", below one day gives "刚刚活跃", and anything else keeps the default text.
        if (diff < MINUTE * 3) {
            desc = "在线";
        } else if (diff < DAY) {
            desc = "刚刚活跃";
        }

        return desc;
    }

    /**
     * 时间比较
     *
     * @param DATE1       第一个时间
     * @param DATE2       第二个时间
     * @return 1代表date1大于date2；2代表他们相等；3代表date1小于date2；0代表解析失败。
     */
    public static int timeCompare(String DATE1, String DATE2) {
        // Any exception, whether a parse error or a null string, ends in the 0 return below.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            // dt2 earlier than dt1 means DATE1 is the later time, which returns 1.
            if (dt2.getTime() < dt1.getTime()) {
                return 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                return 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                return 3;
            } else {
                return 0;
            }
        } catch (Exception exception) {
        }
        return 0;
    }

    /**
     * @param count  相对今天的天数偏移
     * @param format 返回时间格式
     */
    public static String getBeforeAndAfter(int count, String format) {
        Calendar calendar = Calendar.getInstance();
        // A negative count moves backward; Calendar carries the change across month and year ends.
        calendar.add(Calendar.DATE, count);
        Date d = calendar.getTime();
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(d);
    }

    public static boolean isThisWeek(long time) {
        Calendar calendar = Calendar.getInstance();
        // Week numbers follow the default locale's week rules.
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        long currentTime = calendar.getTimeInMillis();
        calendar.setTime(new Date(time));
        int paramWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        // The same week number recurs only about a year apart, so a short time gap rules out other years.
        if (currentWeek == paramWeek && Math.abs(currentTime - time) < 8 * DAY) {
            return true;
        }
        return false;
    }

    /**
     * 判断选择的日期是否是今天
     */
    public static boolean isToday(long time) {
        return isThisTime(time, "yyyy-MM-dd");
    }

    /**
     * 判断选择的日期是否是本月
     */
    public static boolean isThisMonth(long time) {
        return isThisTime(time, "yyyy-MM");
    }

    private static boolean isThisTime(long time, String pattern) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        String param = format.format(date);//参数时间
        String now = format.format(new Date());//当前时间
        // Equal formatted strings mean the same day or month in the default zone.
        if (param.equals(now)) {
            return true;
        }
        return false;
    }

    public static String dateToStr(Date date, String pattern) {
        String today = "";
        if (date != null) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            // The output always uses GMT+08:00, whatever the device's zone; a null date returns
            // "".
            format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            today = format.format(date);
        }
        return today;
    }

    /**
     * 获取相隔N日的日期，形如2017-01-18
     */
    public static String getOldDate(long timeInMillis, int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = new Date(timeInMillis);
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // Calendar is lenient by default, so out-of-range days roll over: the 31st plus 1 becomes
        // the 1st of the next month.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }


    /**
     * 字符串按指定格式转时间，解析失败返回null
     */
    public static Date stringToDate(String strTime, String formatType) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            return null;
        }
        return date;
    }

    public static Date getCurrentTimeDate() {
        return new Date(System.currentTimeMillis());
    }


    /**
     * 秒变为时分
     */
    public static String secondsToHours(long seconds) {
        // Zero or negative input gives "00:00"; any other input uses the text form below.
        if (seconds <= 0) {
            return "00:00";
        }

        //分钟
        long minutes = seconds / 60;

        String time;
        //大于60分需要换算为小时,低于60分直接显示分钟
        if (minutes < 60) {
            time = minutes + "分";
        } else {
            //超过99小时只显示小时
            long hours = minutes / 60;
            if (hours > 99) {
                time = hours + "小时";
            } else {
                time = hours + "小时" + minutes % 60 + "分";
            }
        }

        return time;
    }

    /**
     * 获取日历周的日期
     */
    public static String[] getWeekDay(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(time));//获取当天

        SimpleDateFormat sdf = new SimpleDateFormat("dd");//日期格式

        String[] ts = new String[7];//日期集合
        //移动到本周周日
        cal.add(Calendar.DATE, -cal.get(Calendar.DAY_OF_WEEK) + 1);
        for (int j = 0; j < 7; j++) {
            // The first day of a month is shown as "MM月" instead of "01", which marks where the
            // month changes in the row.
            if (new SimpleDateFormat("dd").format(cal.getTime()).equals("01")){
                ts[j] = new SimpleDateFormat("MM月").format(cal.getTime());
            }else{
                ts[j] = sdf.format(cal.getTime());
            }
            cal.add(Calendar.DATE, 1);
        }
        return ts;
    }

    /**
     * 获取某周的日期集合
     */
    public static String[] getWeekDayNext(int weekN, long timeInMillis) {
        Calendar next = Calendar.getInstance();

        next.setTime(new Date(timeInMillis));
        Calendar cal = (Calendar) next.clone();
        SimpleDateFormat sdf = new SimpleDateFormat("dd");//日期格式
        String[] ts = new String[7];//日期集合
        // The offset to Sunday is taken from the given date before the week shift below.
        int dayN = -cal.get(Calendar.DAY_OF_WEEK) + 1;//当天与周日的相差天数
        // Moves weekN + 1 weeks: weekN = 0 gives the week after the given date's week, and weekN =
        // −1 gives the same week.
        cal.add(Calendar.WEEK_OF_YEAR,weekN+1);
        cal.add(Calendar.DATE, dayN);

        for (int j = 0; j < 7; j++) {
            if (new SimpleDateFormat("dd").format(cal.getTime()).equals("01")){
                ts[j] = new SimpleDateFormat("MM月").format(cal.getTime());
            }else{
                ts[j] = sdf.format(cal.getTime());
            }
            cal.add(Calendar.DATE, 1);//移到下一天
        }
        return ts;
    }


    /**
     * 判断是否是同一天
     *
     * @param tsp1 时间戳1
     * @param tsp2 时间戳2
     * @return true 是同一天, false不是
     */
    public static boolean isSameDay(long tsp1, long tsp2) {
        long delt = tsp1 - tsp2;
        // Timestamps a full day or more apart are rejected without computing day numbers.
        if (delt < DAY &&
                delt > -DAY) {
            return millis2Days(tsp1) == millis2Days(tsp2);
        }
        return false;
    }


    /**
     * 时间戳(ms,不是sec) --> 天数
     */
    private static long millis2Days(long ms) {
        TimeZone tz = TimeZone.getTimeZone("GMT+08:00");//东八
        // For the fixed GMT+08:00 zone the offset is 28,800,000 ms, so day numbers change at
        // midnight UTC+8.
        long tms = tz.getOffset(ms) + ms;
        return tms / DAY;
    }

    /**
     * 获取相隔 month 的时间 yyyy - MM
     */
    public static String getPreMonth(int month, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Negative values give earlier months; the result is formatted with the caller's pattern.
        calendar.add(Calendar.MONTH, month);
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(calendar.getTime());
    }

}
