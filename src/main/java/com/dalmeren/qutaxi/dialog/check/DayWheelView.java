/*
 * Provides a non-cyclic wheel listing the days of one month, each item holding that day's local
 * midnight in milliseconds. setMinDay and setMaxDay only store bounds, while setMonth stores the
 * month and rebuilds at once through refresh, so bounds and the wanted day must be set first.
 * setCurrentDay marks a day number as explicitly chosen; without it, a rebuild keeps the day
 * number selected before, so moving from 14 March to April still selects 14.
 */
package com.dalmeren.qutaxi.dialog.check;

import android.content.Context;
import android.util.AttributeSet;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.wheel.IPickerViewReminderData;
import com.dalmeren.qutaxi.dialog.wheel.WheelAdapter;
import com.dalmeren.qutaxi.dialog.wheel.WheelView;
import com.dalmeren.qutaxi.utils.UiUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DayWheelView extends WheelView {

    private DayWheelAdapter adapter;

    /**
     * Defaults: 365 days after and 15 days before the moment of construction.
     */
    private long maxDay = System.currentTimeMillis() + 3600L * 24 * 365 * 1000;

    private long minDay = System.currentTimeMillis() - 3600L * 24 * 15 * 1000;

    private long month = System.currentTimeMillis();

    private List<Day> days = new ArrayList<>();

    /**
     * Day of month, 1 to 31, to select on the next rebuild; change tells initData it was set
     * explicitly and must not be replaced by the old selection.
     */
    private int currentDay = 1;

    private boolean change;

    public DayWheelView(Context context) {
        super(context);
        init();
    }

    public DayWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setReminderTextSize(UiUtils.getSize(17));
        setReminderTextPadding(UiUtils.getSize(5));
        setReminderColor(0xffb9bdc3);
        setShowReminderText(true);
        setCyclic(false);
        adapter = new DayWheelAdapter();
        adapter.setDays(days);
        setAdapter(adapter);
    }


    private void initData() {
        // Keep the previously selected day unless one was set explicitly.
        if (getCurrentItem() != -1 && getCurrentItem() < adapter.getItemsCount() && !change) {
            currentDay = adapter.getItem(getCurrentItem()).getDay();
        }
        change = false;


        // A month value of 0 or less leaves the list empty.
        days.clear();
        if (month > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(month);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            int selectedMonth = calendar.get(Calendar.MONTH);
            currentDay = Math.min(currentDay, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            // Walks forward from the 1st while that day's midnight is not after maxDay and the
            // month has not rolled over.
            while (maxDay >= calendar.getTimeInMillis() && calendar.get(Calendar.MONTH) == selectedMonth) {
                Day day = new Day();
                int d = calendar.get(Calendar.DAY_OF_MONTH);
                day.setDate(calendar.getTimeInMillis());
                day.setDay(d);
                day.setDayText(d + "");

                // The index is the count of days kept so far, which is this day's position if it
                // passes the minDay test below; a currentDay past the month's end, such as 31 in
                // April, was lowered to the month's last day above.
                if (currentDay == d) {
                    setSelectedItem(days.size());
                }

                calendar.add(Calendar.DAY_OF_MONTH, 1);
                // calendar now holds the next midnight, so a day is kept when minDay falls before
                // its end: with minDay at 15 Feb 10:00, 15 Feb stays and 14 Feb is dropped.
                if (minDay < calendar.getTimeInMillis()) {
                    this.days.add(day);
                }

            }

        }
    }

    /**
     * The adapter shares the days list, so setAdapter is called again to make the wheel reload it.
     */
    public void refresh() {
        initData();
        adapter.setDays(days);
        setAdapter(adapter);
    }

    public Day getDay() {
        return adapter.getItem(getCurrentItem());
    }

    public void setMaxDay(long maxDay) {
        this.maxDay = maxDay;
    }

    public void setMinDay(long minDay) {
        this.minDay = minDay;
    }

    public void setMonth(long month) {
        this.month = month;
        refresh();
    }

    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
        change = true;
    }

    public void setCurrentDay(long millSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millSeconds);
        setCurrentDay(calendar.get(Calendar.DAY_OF_MONTH));
    }

    class DayWheelAdapter implements WheelAdapter<Day> {

        private List<Day> days;

        public void setDays(List<Day> list) {
            days = list;
        }

        @Override
        public int getItemsCount() {
            return days == null ? 0 : days.size();
        }

        @Override
        public Day getItem(int position) {
            // Positions at or past the end give null, so getDay returns null on an empty list.
            return (days == null || days.size() <= position || days.get(position) == null) ? null : days.get(position);
        }

        @Override
        public int indexOf(Day o) {
            return days == null ? 0 : days.indexOf(o);
        }
    }

    public class Day implements IPickerViewReminderData {
        private long date;

        private int day;

        private String dayText;


        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getDayText() {
            return dayText;
        }

        public void setDayText(String dayText) {
            this.dayText = dayText;
        }


        @Override
        public String getPickerViewText() {
            return dayText;
        }

        @Override
        public String getReminderText() {
            return getContext().getString(R.string.qcx_day_);
        }
    }
}
