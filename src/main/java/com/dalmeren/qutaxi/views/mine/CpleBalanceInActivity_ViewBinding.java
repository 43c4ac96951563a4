/*
 * Connects CpleBalanceInActivity to its layout. The constructor looks up the two fields and four
 * clickable views by id, and unbind releases them. Every click listener passes the clicked view to
 * target.onClick, so the activity tells the views apart by id. ButterKnife's
 * DebouncingOnClickListener drops a click that follows too soon after the previous one. unbind
 * works once per binding and throws if called again.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class CpleBalanceInActivity_ViewBinding implements Unbinder {
    private CpleBalanceInActivity target;

    private View viewInTitleLeft;
    private View viewInTitleRight;
    private View viewTvLink6;
    private View viewAddressCopy;

    public CpleBalanceInActivity_ViewBinding(CpleBalanceInActivity target) {
        // Binds against the activity's window decor view, so the content layout must already be
        // set when this is constructed.
        this(target, target.getWindow().getDecorView());
    }

    public CpleBalanceInActivity_ViewBinding(final CpleBalanceInActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another class. The quoted text names the member in that error.
        target.iv_code = Utils.findRequiredViewAsType(source, R.id.fragment_transfer_in_code_img, "field 'iv_code'", ImageView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.fragment_transfer_in_address, "field 'tv_address'", TextView.class);

        // Kept in a field only so unbind can remove its listener later; the same applies to the
        // other three clickable views.
        viewInTitleLeft = Utils.findRequiredView(source, R.id.in_title_left_icon, "method 'onClick'");
        viewInTitleLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        viewInTitleRight = Utils.findRequiredView(source, R.id.in_title_right_icon, "method 'onClick'");
        viewInTitleRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        viewTvLink6 = Utils.findRequiredView(source, R.id.tv_link6, "method 'onClick'");
        viewTvLink6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        viewAddressCopy = Utils.findRequiredView(source, R.id.fragment_transfer_in_address_copy, "method 'onClick'");
        viewAddressCopy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        CpleBalanceInActivity target = this.target;
        // A null target marks the binding as already released, so a repeat unbind fails at once
        // instead of silently nulling fields again.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.iv_code = null;
        target.tv_address = null;

        // Removing each listener drops the anonymous object that holds target, so the views no
        // longer keep the activity reachable.
        viewInTitleLeft.setOnClickListener(null);
        viewInTitleLeft = null;

        viewInTitleRight.setOnClickListener(null);
        viewInTitleRight = null;

        viewTvLink6.setOnClickListener(null);
        viewTvLink6 = null;

        viewAddressCopy.setOnClickListener(null);
        viewAddressCopy = null;
    }
}
