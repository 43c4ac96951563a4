/* Stand-in for RadiusTextView (com.aries.ui.view.radius, not served by any registry): a TextView whose colours its delegate sets. */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.aries.ui.view.radius.delegate.RadiusTextDelegate;

public class RadiusTextView extends TextView {
    private final RadiusTextDelegate delegate = new RadiusTextDelegate(this);

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusTextDelegate getDelegate() {
        return delegate;
    }
}
