/*
 * Connects a BoundSuperiorActivity to its layout by finding the code input and the submit text
 * view, storing both in the activity, and routing debounced clicks on the submit view to
 * onSubmitClick. unbind may be called once: it nulls the activity's two fields and removes the
 * click listener, and a second call throws.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class BoundSuperiorActivity_ViewBinding implements Unbinder {
    private BoundSuperiorActivity target;

    private View view7f0a0650;

    public BoundSuperiorActivity_ViewBinding(BoundSuperiorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BoundSuperiorActivity_ViewBinding(final BoundSuperiorActivity target, View source) {
        this.target = target;

        View view;
        target.bound_superior_input_code = Utils.findRequiredViewAsType(source, R.id.bound_superior_input_code, "field 'bound_superior_input_code'", EditText.class);
        // The submit view is looked up once and used both as the tv_submit field and as the click
        // target; the lookup throws if the id is missing.
        view = Utils.findRequiredView(source, R.id.bound_superior_submit, "field 'tv_submit' and method 'onSubmitClick'");
        target.tv_submit = Utils.castView(view, R.id.bound_superior_submit, "field 'tv_submit'", TextView.class);
        view7f0a0650 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
    }

    @Override
    public void unbind() {
        BoundSuperiorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bound_superior_input_code = null;
        target.tv_submit = null;

        // Removing the listener means the submit view no longer references the activity through
        // it.
        view7f0a0650.setOnClickListener(null);
        view7f0a0650 = null;
    }
}
