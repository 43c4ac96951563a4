/* Stand-in for PickerOptions (com.bigkoo.pickerview 4.x, not served by any registry): what the builders collect for a picker. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /** The app's own layout shown above the wheels instead of the cancel/submit bar; 0 for the bar. */
    public int layoutRes;
    public CustomListener customListener;
    public String textContentCancel = "Cancel";
    public String textContentConfirm = "OK";
    public int textColorCancel = Color.GRAY;
    public int textColorConfirm = Color.BLUE;
    public int dividerColor = Color.LTGRAY;
    public int option1;
    public boolean cancelable = true;
    /** Shown wheels of the time picker: year, month, day, hours, minutes, seconds. */
    public boolean[] type = {true, true, true, false, false, false};
}
