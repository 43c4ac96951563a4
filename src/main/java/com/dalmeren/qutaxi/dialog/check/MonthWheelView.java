/*
 * Provides a non-cyclic wheel of the months in one calendar year, each item holding that month's
 * first-day midnight in milliseconds. setMinDate and setMaxDate only store bounds, while setYear
 * stores the year and rebuilds at once through refresh, so they must come first. setCurrentMoth
 * marks a month number as explicitly chosen; otherwise a rebuild carries the previously selected
 * month number into the new year. The dialog reads getDate to feed the chosen month into the day
 * wheel.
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
import java.util.Locale;

public class MonthWheelView extends WheelView {

    private MonthWheelAdapter adapter;

    private List<Month> months = new ArrayList<>();

    private long minDate = 0;

    /**
     * Defaults: no lower bound past the epoch and 100 spans of 365 days after construction.
     */
    private long maxDate = System.currentTimeMillis() + 3600L * 24 * 365 * 100 * 1000;

    private long year = System.currentTimeMillis();

    /**
     * Month number, 1 to 12, to select on the next rebuild; change marks it as set through
     * setCurrentMoth so initMonths keeps it.
     */
    private int currentMoth = 1;
    private boolean change;

    public MonthWheelView(Context context) {
        super(context);
        init();
    }

    public MonthWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setReminderTextSize(UiUtils.getSize(17));
        setReminderTextPadding(UiUtils.getSize(5));
        setReminderColor(0xffb9bdc3);
        setShowReminderText(true);
        setCyclic(false);
        adapter = new MonthWheelAdapter();
        adapter.setMonths(months);
        setAdapter(adapter);
    }

    private void initMonths() {
        // Keep the previously selected month unless one was set explicitly.
        if (getCurrentItem() != -1 && getCurrentItem() < adapter.getItemsCount() && !change) {
            currentMoth = adapter.getItem(getCurrentItem()).getMonth();
        }
        change = false;
        months.clear();
        // A year value of 0 or less leaves the list empty.
        if (year > 0) {
            Calendar calendar = Calendar.getInstance(Locale.CHINA);
            calendar.setTimeInMillis(year);
            calendar.set(Calendar.DAY_OF_YEAR, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            int selectedYear = calendar.get(Calendar.YEAR);
            // Starts at 1 January midnight of the year containing year and stops when a month
            // start passes maxDate or the year changes, so it yields at most 12 items.
            while (maxDate >= calendar.getTimeInMillis() && calendar.get(Calendar.YEAR) == selectedYear) {
                Month month = new Month();
                int m = calendar.get(Calendar.MONTH) + 1;
                month.setDate(calendar.getTimeInMillis());
                month.setMonth(m);
                month.setMonthText(m + "");
                // From here calendar holds the next month's start, which the minDate test uses.
                calendar.add(Calendar.MONTH, 1);

                // The index is the number of months kept so far, which is this month's position
                // once it is added.
                if (currentMoth == m) {
                    setSelectedItem(months.size());
                }
                // A month is kept if minDate falls before its end: minDate 23 Feb 1990 drops
                // January 1990, whose next start is 1 Feb, but keeps February, whose next start is
                // 1 Mar.
                if (minDate < calendar.getTimeInMillis()) {
                    months.add(month);
                }
            }
        }
    }

    public void refresh() {
        initMonths();
        adapter.setMonths(months);
        setAdapter(adapter);
    }

    public void setMinDate(long minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
    }

    public void setYear(long year) {
        this.year = year;
        refresh();
    }

    public void setCurrentMoth(int currentMoth) {
        this.currentMoth = currentMoth;
        change = true;
    }


    /**
     * Converts a timestamp to its 1-based month in the default calendar.
     */
    public void setCurrentMoth(long millSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millSeconds);
        setCurrentMoth(calendar.get(Calendar.MONTH) + 1);
    }

    public Month getDate() {
        return adapter.getItem(getCurrentItem());
    }

    public class Month implements IPickerViewReminderData {
        private long date;

        private int month;

        private String monthText;

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public String getMonthText() {
            return monthText;
        }

        public void setMonthText(String monthText) {
            this.monthText = monthText;
        }

        @Override
        public String getPickerViewText() {
            return monthText;
        }

        @Override
        public String getReminderText() {
            return getContext().getString(R.string.qcx_month);
        }
    }

    public class MonthWheelAdapter implements WheelAdapter<Month> {

        private List<Month> months;

        public void setMonths(List<Month> list) {
            months = list;
        }

        @Override
        public int getItemsCount() {
            return months == null ? 0 : months.size();
        }

        @Override
        public Month getItem(int position) {
            // Positions at or past the end return null instead of throwing.
            return (months == null || months.size() <= position || months.get(position) == null) ? null : months.get(position);
        }

        @Override
        public int indexOf(Month o) {
            return months == null ? 0 : months.indexOf(o);
        }
    }
}
