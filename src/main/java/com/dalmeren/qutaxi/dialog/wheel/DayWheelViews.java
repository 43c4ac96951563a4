package com.dalmeren.qutaxi.dialog.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The day wheel of TimePickerDialog; it works as DayWheelView does.
 */
public class DayWheelViews extends DayWheelView {

    public DayWheelViews(Context context) {
        super(context);
    }

    public DayWheelViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
