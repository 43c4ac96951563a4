/* Stand-in for Type (com.jzxiang.pickerview, not served by any registry): which wheels TimePickerDialog shows. */
package com.jzxiang.pickerview.data;

public enum Type {
    /** Month, day, hours, minutes. */
    MONTH_DAY_HOUR_MIN,
    /** Hours and minutes. */
    HOURS_MINS
}
