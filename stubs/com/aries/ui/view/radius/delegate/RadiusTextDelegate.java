/* Stand-in for RadiusTextDelegate (com.aries.ui.view.radius, not served by any registry): sets a radius view's fill and text colour
 * at once. */
package com.aries.ui.view.radius.delegate;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class RadiusTextDelegate {
    private final TextView view;

    public RadiusTextDelegate(TextView view) {
        this.view = view;
    }

    public RadiusTextDelegate setBackgroundColor(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(view.getResources().getDisplayMetrics().density * 4);
        background.setColor(color);
        view.setBackground(background);
        return this;
    }

    public RadiusTextDelegate setTextColor(int color) {
        view.setTextColor(color);
        return this;
    }
}
