package com.dalmeren.qutaxi.dialog.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The minute wheel of TimePickerDialog; it works as MinuteWheelView does.
 */
public class MinuteWheelViews extends MinuteWheelView {

    public MinuteWheelViews(Context context) {
        super(context);
    }

    public MinuteWheelViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * TimePickerDialog takes departures 30 minutes from now.
     */
    @Override
    long earliestTime() {
        return earliestTime(getLevel(), 30);
    }
}
