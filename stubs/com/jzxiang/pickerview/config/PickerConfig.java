/* Stand-in for PickerConfig (com.jzxiang.pickerview, not served by any registry): what TimePickerDialog.Builder collects. */
package com.jzxiang.pickerview.config;

import android.graphics.Color;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

/**
 * TimePickerDialog reads these public fields directly. The min and max span every long until set,
 * so pickedMillis clamps nothing.
 */
public class PickerConfig {
    public OnDateSetListener mCallBack;
    public Type mType = Type.MONTH_DAY_HOUR_MIN;
    public String mCancelString = "Cancel";
    public String mSureString = "OK";
    public String mTitleString = "";
    public String mMonth = "";
    public String mDay = "";
    public String mHour = "";
    public String mMinute = "";
    public boolean cyclic = true;
    public long mMinCalendar = Long.MIN_VALUE;
    public long mMaxCalendar = Long.MAX_VALUE;
    public long mCurrentCalendar = System.currentTimeMillis();
    public int mThemeColor = Color.BLUE;
}
