/*
 * Connects MakeNftSuccessActivity's four text fields to the layout and sends clicks on three views
 * to its OnClick, reversing both on unbind. Two of the clickable views are also fields; the finish
 * view is click-only, so its only handle is the retained reference.
 */
package com.dalmeren.qutaxi.views.mine.nft;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class MakeNftSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a repeated unbind is detected.
     */
    private MakeNftSuccessActivity target;

    private View view7f0a12da;

    private View view7f0a12d8;

    private View view7f0a12d9;

    /**
     * Looks up views under the window's decor view, so the content layout must already be attached
     * or the required lookups throw IllegalStateException.
     */
    public MakeNftSuccessActivity_ViewBinding(MakeNftSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MakeNftSuccessActivity_ViewBinding(final MakeNftSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view is not a TextView, and names the
        // field in the message.
        target.make_nft_success_tv = Utils.findRequiredViewAsType(source, R.id.make_nft_success_tv, "field 'make_nft_success_tv'", TextView.class);
        target.make_nft_success_address = Utils.findRequiredViewAsType(source, R.id.make_nft_success_address, "field 'make_nft_success_address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.make_nft_success_fz, "field 'make_nft_success_fz' and method 'OnClick'");
        target.make_nft_success_fz = Utils.castView(view, R.id.make_nft_success_fz, "field 'make_nft_success_fz'", TextView.class);
        view7f0a12da = view;
        // Debounced: further clicks are ignored until a re-enable posted to the main thread has
        // run, and that flag is shared across all such listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.make_nft_success_bt, "field 'make_nft_success_bt' and method 'OnClick'");
        target.make_nft_success_bt = Utils.castView(view, R.id.make_nft_success_bt, "field 'make_nft_success_bt'", TextView.class);
        view7f0a12d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // Only a listener is attached here, because the activity has no field for the finish view.
        view = Utils.findRequiredView(source, R.id.make_nft_success_finish, "method 'OnClick'");
        view7f0a12d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MakeNftSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.make_nft_success_tv = null;
        target.make_nft_success_address = null;
        target.make_nft_success_fz = null;
        target.make_nft_success_bt = null;

        // Each listener holds the activity, so it is detached before the reference is nulled,
        // which lets the activity be collected.
        view7f0a12da.setOnClickListener(null);
        view7f0a12da = null;
        view7f0a12d8.setOnClickListener(null);
        view7f0a12d8 = null;
        view7f0a12d9.setOnClickListener(null);
        view7f0a12d9 = null;
    }
}
