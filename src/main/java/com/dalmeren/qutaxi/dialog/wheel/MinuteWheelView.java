package com.dalmeren.qutaxi.dialog.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.dalmeren.qutaxi.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Minute wheel in steps of setLevel minutes. In the current hour (setNowHour) it starts at the
 * earliest departure its picker takes, rounded up to the next step.
 */
public class MinuteWheelView extends WheelView {

    private final StringWheelAdapter adapter = new StringWheelAdapter();
    private final List<Integer> minutes = new ArrayList<>();
    private int level = 5;
    private boolean nowHour;

    public MinuteWheelView(Context context) {
        super(context);
        initMinutes();
    }

    public MinuteWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMinutes();
    }

    /**
     * lead minutes from now, the earliest departure a picker takes, rounded up to the next whole
     * step of level minutes, e.g. 10:17 gives 10:35 with level 5 and lead 15.
     */
    static long earliestTime(int level, int lead) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.MINUTE, lead);
        int minute = calendar.get(Calendar.MINUTE);
        calendar.add(Calendar.MINUTE, (level - minute % level) % level);
        return calendar.getTimeInMillis();
    }

    /**
     * The earliest departure OwnerTimePickerDialog takes: 15 minutes from now.
     */
    long earliestTime() {
        return earliestTime(level, 15);
    }

    private void initMinutes() {
        int minute = getMinute();
        minutes.clear();
        adapter.labels.clear();
        int first = 0;
        if (nowHour) {
            Calendar earliest = Calendar.getInstance();
            earliest.setTimeInMillis(earliestTime());
            // The hour wheel's first row is the earliest departure's hour, so its minutes start at the
            // earliest departure's; past midnight the "now" hour has no minute left but its last step.
            first = earliest.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                    ? earliest.get(Calendar.MINUTE) : 60 - level;
        }
        for (int m = first; m < 60; m += level) {
            minutes.add(m);
            adapter.labels.add(String.format(Locale.ROOT, "%02d", m) + getContext().getString(R.string.wheel_minute_unit));
        }
        setCurrentItem(Math.max(0, minutes.indexOf(minute)));
        setAdapter(adapter);
    }

    public void setLevel(int level) {
        this.level = level > 0 ? level : 1;
        initMinutes();
    }

    int getLevel() {
        return level;
    }

    /**
     * true limits the minutes to those still ahead in the current hour; the chosen minute is kept
     * when it is still offered, else the first row is chosen.
     */
    public void setNowHour(boolean nowHour) {
        if (this.nowHour != nowHour) {
            this.nowHour = nowHour;
            initMinutes();
        }
    }

    /**
     * Chooses the step that holds the minute of the given time, or the first row.
     */
    public void setCurrentItem(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int minute = calendar.get(Calendar.MINUTE) / level * level;
        setCurrentItem(Math.max(0, minutes.indexOf(minute)));
    }

    private int getMinute() {
        return minutes.isEmpty() ? 0 : minutes.get(Math.min(getCurrentItem(), minutes.size() - 1));
    }

    /**
     * The chosen minute in milliseconds.
     */
    public long getMimuteTime() {
        return getMinute() * 60000L;
    }

    public String getCurrentItemText() {
        return adapter.getItem(getCurrentItem());
    }
}
