/* Stand-in for RadiusEditText (com.aries.ui.view.radius, not served by any registry): a EditText whose colours its delegate sets. */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.aries.ui.view.radius.delegate.RadiusTextDelegate;

public class RadiusEditText extends EditText {
    private final RadiusTextDelegate delegate = new RadiusTextDelegate(this);

    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusTextDelegate getDelegate() {
        return delegate;
    }
}
