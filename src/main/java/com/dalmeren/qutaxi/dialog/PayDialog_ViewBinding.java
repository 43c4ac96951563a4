/*
 * Connects PayDialog to its inflated layout: the constructor looks up each view by id, stores it
 * in the dialog's package-visible fields and routes clicks on four views to the dialog's handler
 * methods, and unbind reverses all of it. Views are looked up as required, so a layout missing any
 * of these ids fails at bind time rather than later through a null field.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class PayDialog_ViewBinding implements Unbinder {
    private PayDialog target;

    /**
     * Click sources are kept here, including two that have no field in the dialog, so unbind can
     * detach their listeners.
     */
    private View nftCancelView;
    private View submitView;
    private View cancelOrderView;
    private View cpleLayoutView;

    public PayDialog_ViewBinding(final PayDialog target, View source) {
        this.target = target;

        View view;
        // The NFT cancel view is both a field and a click source, so it is found once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.dialog_pay_nft_cancel, "field 'dialog_pay_nft_cancel' and method 'dialog_pay_nft_cancel'");
        target.dialog_pay_nft_cancel = Utils.castView(view, R.id.dialog_pay_nft_cancel, "field 'dialog_pay_nft_cancel'", TextView.class);
        nftCancelView = view;
        // Debounced listeners drop repeat clicks that arrive before the main thread has finished
        // handling the previous one, which guards the payment and cancel calls against double
        // taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dialog_pay_nft_cancel();
            }
        });

        target.dialog_pay_title = Utils.findRequiredViewAsType(source, R.id.dialog_pay_title, "field 'dialog_pay_title'", TextView.class);
        target.tv_countDown = Utils.findRequiredViewAsType(source, R.id.dialog_pay_count_down, "field 'tv_countDown'", TextView.class);
        target.tv_ticketPrice = Utils.findRequiredViewAsType(source, R.id.dialog_pay_ticket_price, "field 'tv_ticketPrice'", TextView.class);
        target.tv_balanceDescribe = Utils.findRequiredViewAsType(source, R.id.dialog_pay_balance_describe, "field 'tv_balanceDescribe'", TextView.class);
        target.dialog_pay_balance_tv = Utils.findRequiredViewAsType(source, R.id.dialog_pay_balance_tv, "field 'dialog_pay_balance_tv'", TextView.class);
        target.dialog_pay_balance_image = Utils.findRequiredViewAsType(source, R.id.dialog_pay_balance_image, "field 'dialog_pay_balance_image'", ImageView.class);
        target.cple_dk_content = Utils.findRequiredViewAsType(source, R.id.cple_dk_content, "field 'cple_dk_content'", TextView.class);
        target.cple_dk_tv = Utils.findRequiredViewAsType(source, R.id.cple_dk_tv, "field 'cple_dk_tv'", TextView.class);
        target.cple_dk_image = Utils.findRequiredViewAsType(source, R.id.cple_dk_image, "field 'cple_dk_image'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.dialog_pay_submit, "field 'dialog_pay_submit' and method 'pay'");
        target.dialog_pay_submit = Utils.castView(view, R.id.dialog_pay_submit, "field 'dialog_pay_submit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.pay();
            }
        });

        // The cancel button and the CPLE row are click-only, so their views are not assigned to
        // dialog fields.
        view = Utils.findRequiredView(source, R.id.dialog_fragment_cancel_order, "method 'cancel'");
        cancelOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });

        view = Utils.findRequiredView(source, R.id.cple_dk_layout, "method 'cple_dk_image'");
        cpleLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cple_dk_image();
            }
        });
    }

    @Override
    public void unbind() {
        PayDialog target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog's view fields are null, which is what null checks such as the one
        // in initInfo rely on.
        target.dialog_pay_nft_cancel = null;
        target.dialog_pay_title = null;
        target.tv_countDown = null;
        target.tv_ticketPrice = null;
        target.tv_balanceDescribe = null;
        target.dialog_pay_balance_tv = null;
        target.dialog_pay_balance_image = null;
        target.cple_dk_content = null;
        target.cple_dk_tv = null;
        target.cple_dk_image = null;
        target.dialog_pay_submit = null;

        // Detaching the listeners drops the references the anonymous listeners hold to the dialog.
        nftCancelView.setOnClickListener(null);
        nftCancelView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        cancelOrderView.setOnClickListener(null);
        cancelOrderView = null;
        cpleLayoutView.setOnClickListener(null);
        cpleLayoutView = null;
    }
}
