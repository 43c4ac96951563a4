package com.dalmeren.qutaxi.dialog.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The hour wheel of TimePickerDialog; it works as HourWheelView does.
 */
public class HourWheelViews extends HourWheelView {

    public HourWheelViews(Context context) {
        super(context);
    }

    public HourWheelViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
