/* Stand-in for TimePickerView (com.bigkoo.pickerview 4.x, not served by any registry): wheels for the fields setType shows (year,
 * month, day, hours, minutes, seconds), starting at now; fields not shown keep today's values. */
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        LinearLayout row = new LinearLayout(options.context);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) continue;
            wheels[i] = wheel(RANGES[i][0], RANGES[i][1], null);
            // Calendar counts months from 0, the wheel from 1.
            wheels[i].setValue(now.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
    }

    @Override
    public void returnData() {
        Calendar picked = Calendar.getInstance();
        int day = wheels[2] != null ? wheels[2].getValue() : picked.get(Calendar.DAY_OF_MONTH);
        // The day goes in last, cut to the picked month's length, so that e.g. the 31st never rolls into the next month.
        picked.set(Calendar.DAY_OF_MONTH, 1);
        picked.set(Calendar.MILLISECOND, 0);
        if (wheels[5] == null) picked.set(Calendar.SECOND, 0);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && i != 2) picked.set(FIELDS[i], wheels[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
        }
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(picked.getTime(), root);
    }
}
