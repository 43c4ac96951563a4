/* Stand-in for OnOperItemClickL (com.flyco.dialog, not served by any registry): told which ActionSheetDialog item was tapped. */
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
