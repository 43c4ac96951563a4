/*
 * Connects BaiDuRealNameActivity to its layout. The constructor assigns the WebView field and
 * finds the close view by id; the required lookups throw if either id is missing. It then routes a
 * debounced click on the close view, which ignores rapid repeats, to the activity's close handler.
 * unbind undoes this once, clearing the field and the listener.
 */
package com.dalmeren.qutaxi.views;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class BaiDuRealNameActivity_ViewBinding implements Unbinder {
    private BaiDuRealNameActivity target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View view7f0a01cf;

    public BaiDuRealNameActivity_ViewBinding(BaiDuRealNameActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public BaiDuRealNameActivity_ViewBinding(final BaiDuRealNameActivity target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.baidu_real_name_layout, "field 'webView'", WebView.class);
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
        BaiDuRealNameActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;

        view7f0a01cf.setOnClickListener(null);
        view7f0a01cf = null;
    }
}
