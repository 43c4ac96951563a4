/*
 * Connects BloomADActivity to its layout. The constructor assigns the FrameLayout that hosts the
 * web container and finds the close view by id; the required lookups throw if either id is
 * missing. It then routes a debounced click on the close view to the activity's close handler.
 * unbind undoes this once, clearing the field and the listener.
 */
package com.dalmeren.qutaxi.views;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class BloomADActivity_ViewBinding implements Unbinder {
    private BloomADActivity target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View view7f0a01cf;

    public BloomADActivity_ViewBinding(BloomADActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public BloomADActivity_ViewBinding(final BloomADActivity target, View source) {
        this.target = target;

        View view;
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.baidu_real_name_layout, "field 'frameLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.baidu_real_name_title_finish, "method 'baidu_real_name_title_finish'");
        view7f0a01cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.baidu_real_name_title_finish();
            }
        });
    }

    @Override
    public void unbind() {
        BloomADActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;

        view7f0a01cf.setOnClickListener(null);
        view7f0a01cf = null;
    }
}
