package com.dalmeren.qutaxi.dialog.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.dalmeren.qutaxi.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Hour wheel, 0 to 23. For today it starts at the hour of the linked minute wheel's earliest
 * selectable minute, so the first row is the "now" hour whose minutes the minute wheel limits.
 */
public class HourWheelView extends WheelView {

    private final StringWheelAdapter adapter = new StringWheelAdapter();
    private final List<Integer> hours = new ArrayList<>();
    private MinuteWheelView minuteWheelView;
    private boolean today;

    public HourWheelView(Context context) {
        super(context);
        initHours();
    }

    public HourWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHours();
    }

    private void initHours() {
        hours.clear();
        adapter.labels.clear();
        int first = 0;
        if (today) {
            Calendar earliest = Calendar.getInstance();
            earliest.setTimeInMillis(earliestTime());
            // Past midnight already: the whole of today is over, its last hour is still offered.
            first = earliest.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                    ? earliest.get(Calendar.HOUR_OF_DAY) : 23;
        }
        for (int h = first; h < 24; h++) {
            hours.add(h);
            adapter.labels.add(String.format(Locale.ROOT, "%02d", h) + getContext().getString(R.string.wheel_hour_unit));
        }
        setAdapter(adapter);
    }

    /**
     * The earliest departure the linked minute wheel offers.
     */
    long earliestTime() {
        return minuteWheelView == null ? MinuteWheelView.earliestTime(5, 15) : minuteWheelView.earliestTime();
    }

    public void setMinuteWheelView(MinuteWheelView minuteWheelView) {
        this.minuteWheelView = minuteWheelView;
    }

    /**
     * Rebuilds the hours for today (from the current hour, first row chosen) or for a later day
     * (all hours, the chosen hour kept). The minute wheel is left to the caller.
     */
    public void setToday(boolean today) {
        int hour = getHour();
        this.today = today;
        initHours();
        setCurrentItem(today ? 0 : Math.max(0, hours.indexOf(hour)));
    }

    public boolean isToday() {
        return today;
    }

    /**
     * Chooses the hour of the given time (the first row when it is not offered) and passes the
     * time on to the minute wheel, telling it whether that row is today's first hour.
     */
    public void setCurrentItem(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int index = Math.max(0, hours.indexOf(calendar.get(Calendar.HOUR_OF_DAY)));
        setCurrentItem(index);
        if (minuteWheelView != null) {
            minuteWheelView.setNowHour(today && index == 0);
            minuteWheelView.setCurrentItem(time);
        }
    }

    private int getHour() {
        return hours.isEmpty() ? 0 : hours.get(Math.min(getCurrentItem(), hours.size() - 1));
    }

    /**
     * The chosen hour in milliseconds from midnight.
     */
    public long getHoursTime() {
        return getHour() * 3600000L;
    }

    public String getCurrentItemText() {
        return adapter.getItem(getCurrentItem());
    }
}
