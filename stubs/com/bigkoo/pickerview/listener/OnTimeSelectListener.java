/* Stand-in for OnTimeSelectListener (com.bigkoo.pickerview 4.x, not served by any registry): receives the picked time. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
