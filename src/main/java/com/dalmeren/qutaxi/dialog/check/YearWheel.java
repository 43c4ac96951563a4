/*
 * Provides a non-cyclic wheel of years from minYear to maxYear inclusive, each item holding 1
 * January midnight of that year in milliseconds. The constructor builds the list from the
 * defaults. setMinYear and setMaxYear only store new bounds, and refresh must follow them to
 * rebuild. setCurrentYear turns a year into an index by subtracting minYear, so it needs the final
 * minYear and assumes the list starts there.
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

public class YearWheel extends WheelView {

    private YearWheelAdapter adapter;

    /**
     * Default range, 1980 to 2050 inclusive, giving 71 entries.
     */
    private int minYear = 1980;

    private int maxYear = 2050;

    private List<Year> years = new ArrayList<>();

    public YearWheel(Context context) {
        super(context);
        initData();
    }

    public YearWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    private void initData() {
        setReminderTextSize(UiUtils.getSize(17));
        setReminderTextPadding(UiUtils.getSize(5));
        setReminderColor(0xffb9bdc3);
        setShowReminderText(true);
        setCyclic(false);
        adapter = new YearWheelAdapter();
        initYears();
        // The adapter keeps this same years list, which refresh later clears and refills in place.
        setAdapter(adapter);
        adapter.setYears(years);
    }

    private void initYears(){
        years.clear();
        // Starts from today's calendar and moves it to 1 January 00:00:00.000 of minYear; each
        // pass then steps forward one year.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,minYear);
        calendar.set(Calendar.DAY_OF_YEAR,1);
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        // i only counts passes and the stored year comes from calendar; minYear 1990 and maxYear
        // 2050 give 61 entries, with index 0 being 1990.
        for (int i = minYear;i <= maxYear;i++){
            Year year = new Year();
            int mYear = calendar.get(Calendar.YEAR);
            year.setYearText(mYear+"");
            year.setYear(mYear);
            year.setMillisecond(calendar.getTimeInMillis());
            years.add(year);
            calendar.add(Calendar.YEAR,1);
        }
    }

    public void setMinYear(int minYear) {
        this.minYear = minYear;
    }

    /**
     * Only the timestamp's calendar year in the default time zone is kept.
     */
    public void setMinYear(long millSeconds){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millSeconds);
        setMinYear(calendar.get(Calendar.YEAR));
    }

    public void setMaxYear(int maxYear) {
        this.maxYear = maxYear;
    }

    public void setMaxYear(long millSeconds){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millSeconds);
        setMaxYear(calendar.get(Calendar.YEAR));
    }

    public void setCurrentYear(int currentYear){
        // Example: minYear 1990 and currentYear 2024 select index 34; a year outside the range
        // gives an index outside the list.
        setCurrentItem(currentYear - minYear);
    }

    public void setCurrentYear(long millSeconds){
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(millSeconds);
        setCurrentYear(calendar.get(Calendar.YEAR));
    }

    /**
     * The adapter already points at years, which initYears has just refilled, so setAdapter makes
     * the wheel reload it.
     */
    public void refresh(){
        initYears();
        setAdapter(adapter);
    }

    public Year getYear(){
        // Reads the backing list directly by the wheel's current index, so that index must lie
        // within the list.
        return years.get(getCurrentItem());
    }

    public class Year implements IPickerViewReminderData {

        private String yearText;
        private int year;
        private long millisecond;

        public String getYearText() {
            return yearText;
        }

        public void setYearText(String yearText) {
            this.yearText = yearText;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public long getMillisecond() {
            return millisecond;
        }

        public void setMillisecond(long millisecond) {
            this.millisecond = millisecond;
        }

        @Override
        public String getPickerViewText() {
            return yearText;
        }

        @Override
        public String getReminderText() {
            return getContext().getString(R.string.qcx_nian);
        }
    }

    class YearWheelAdapter implements WheelAdapter<Year>{
        private List<Year> years;

        public void setYears(List<Year> years) {
            this.years = years;
        }

        @Override
        public int getItemsCount() {
            return years == null ? 0 : years.size();
        }

        @Override
        public Year getItem(int position) {
            // Positions at or past the end return null instead of throwing.
            return (years == null || years.size() <= position || years.get(position)== null)?null:years.get(position);
        }

        @Override
        public int indexOf(Year o) {
            return years == null ? 0:years.indexOf(o);
        }
    }
}
