package com.dalmeren.qutaxi.dialog.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Departure-day wheel: one row per day from today up to the day of setMaxDate, each holding that
 * day's local midnight; the first three rows read today, tomorrow and the day after, the others
 * their date. Picking today or another day tells the linked hour wheel, which limits today's hours
 * to those not yet past.
 */
public class DayWheelView extends WheelView {

    private final StringWheelAdapter adapter = new StringWheelAdapter();
    private final List<Long> days = new ArrayList<>();
    private HourWheelView hourWheelView;

    /** Last selectable day; 6 days after now until setMaxDate. */
    private long maxDate = System.currentTimeMillis() + 6 * 86400000L;

    public DayWheelView(Context context) {
        super(context);
        initDays();
    }

    public DayWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDays();
    }

    private void initDays() {
        days.clear();
        adapter.labels.clear();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Today is always offered, also when maxDate lies before its midnight.
        do {
            int i = days.size();
            days.add(calendar.getTimeInMillis());
            if (i == 0) {
                adapter.labels.add(getContext().getString(R.string.qcx_today));
            } else if (i == 1) {
                adapter.labels.add(getContext().getString(R.string.qcx_tomorrow));
            } else if (i == 2) {
                adapter.labels.add(getContext().getString(R.string.qcx_after_tomorrow));
            } else {
                adapter.labels.add(DateUtil.getTimeStr(calendar.getTimeInMillis(), "MM-dd"));
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        } while (calendar.getTimeInMillis() <= maxDate);
        setAdapter(adapter);
    }

    public void setHourWheelView(HourWheelView hourWheelView) {
        this.hourWheelView = hourWheelView;
    }

    /**
     * Rebuilds the days up to the day that holds maxDate; the chosen row is kept if it still exists.
     */
    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
        initDays();
    }

    /**
     * Moves all linked wheels to the given time, or to the earliest departure when that is later:
     * the day that holds it (today when it lies outside the list), then the hour and minute wheels.
     * The listeners are not called.
     */
    public void setCurrentItem(long time) {
        time = Math.max(time, hourWheelView == null ? MinuteWheelView.earliestTime(5, 15) : hourWheelView.earliestTime());
        int index = 0;
        for (int i = 0; i < days.size(); i++) {
            if (time >= days.get(i) && time < days.get(i) + 86400000L) {
                index = i;
            }
        }
        setCurrentItem(index);
        if (hourWheelView != null) {
            hourWheelView.setToday(index == 0);
            hourWheelView.setCurrentItem(time);
        }
    }

    /**
     * Local midnight of the chosen day in milliseconds.
     */
    public long getDayTime() {
        return days.get(Math.min(getCurrentItem(), days.size() - 1));
    }

    public Date getCurrentItemDate() {
        return new Date(getDayTime());
    }

    public String getCurrentItemText() {
        return adapter.getItem(getCurrentItem());
    }
}
