/*
 * Binds the image, title and price views of FeedBackJxFragment to its layout with ButterKnife, and
 * sends taps on the item layout to its onClick method; unbind reverses both.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class FeedBackJxFragment_ViewBinding implements Unbinder {
    private FeedBackJxFragment target;
    private View layoutView;

    public FeedBackJxFragment_ViewBinding(final FeedBackJxFragment target, View source) {
        this.target = target;
        target.ad_feed_jx_image = Utils.findRequiredViewAsType(source, R.id.ad_feed_jx_image, "field 'ad_feed_jx_image'", ImageView.class);
        target.ad_feed_jx_title = Utils.findRequiredViewAsType(source, R.id.ad_feed_jx_title, "field 'ad_feed_jx_title'", TextView.class);
        target.ad_feed_jx_price = Utils.findRequiredViewAsType(source, R.id.ad_feed_jx_price, "field 'ad_feed_jx_price'", TextView.class);
        // The click target is looked up only to attach the listener and is not stored in the
        // fragment. This binding keeps the reference so unbind can detach the listener.
        View view = Utils.findRequiredView(source, R.id.ad_feed_jx_layout, "method 'onClick'");
        this.layoutView = view;
        // Debounced, so a quick double tap opens the detail screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    public void unbind() {
        FeedBackJxFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ad_feed_jx_image = null;
        target.ad_feed_jx_title = null;
        target.ad_feed_jx_price = null;
        this.layoutView.setOnClickListener(null);
        this.layoutView = null;
    }
}
