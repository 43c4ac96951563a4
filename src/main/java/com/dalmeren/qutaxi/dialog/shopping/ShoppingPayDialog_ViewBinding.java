/*
 * ButterKnife binding for ShoppingPayDialog. The constructor looks up each required view in the
 * inflated layout, assigns it to the dialog's field and attaches debouncing click listeners that
 * forward to pay, shopping_order_finish and cple_dk_image. unbind reverses this by nulling the
 * fields and detaching the listeners, and it may run only once.
 */
package com.dalmeren.qutaxi.dialog.shopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class ShoppingPayDialog_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null afterwards marks the bindings as cleared.
     */
    private ShoppingPayDialog target;

    public ShoppingPayDialog_ViewBinding(ShoppingPayDialog target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted description goes into that error message.
        target.dialog_pay_balance_image = Utils.findRequiredViewAsType(source, R.id.dialog_pay_balance_image, "field 'dialog_pay_balance_image'", ImageView.class);
        target.dialog_pay_balance_tv = Utils.findRequiredViewAsType(source, R.id.dialog_pay_balance_tv, "field 'dialog_pay_balance_tv'", TextView.class);
        target.tv_balanceDescribe = Utils.findRequiredViewAsType(source, R.id.dialog_pay_balance_describe, "field 'tv_balanceDescribe'", TextView.class);
        target.dialog_pay_ticket_price = Utils.findRequiredViewAsType(source, R.id.dialog_pay_ticket_price, "field 'dialog_pay_ticket_price'", TextView.class);
        target.cple_dk_content = Utils.findRequiredViewAsType(source, R.id.cple_dk_content, "field 'cple_dk_content'", TextView.class);
        target.cple_dk_tv = Utils.findRequiredViewAsType(source, R.id.cple_dk_tv, "field 'cple_dk_tv'", TextView.class);
        target.cple_dk_image = Utils.findRequiredViewAsType(source, R.id.cple_dk_image, "field 'cple_dk_image'", ImageView.class);
        View view;
        // The submit view is both a field and a click target, so it is found once and then cast,
        // rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.dialog_pay_submit, "field 'dialog_pay_submit' and method 'pay'");
        target.dialog_pay_submit = Utils.castView(view, R.id.dialog_pay_submit, "field 'dialog_pay_submit'", TextView.class);
        // Kept so unbind can remove this listener even after the dialog's field is nulled.
        submitView = view;
        // DebouncingOnClickListener ignores a further click that arrives before the main thread
        // re-enables clicks, so a fast repeat tap does not call pay twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.pay();
            }
        });
        target.dialog_pay_title = Utils.findRequiredViewAsType(source, R.id.dialog_pay_title, "field 'dialog_pay_title'", TextView.class);
        target.tv_countDown = Utils.findRequiredViewAsType(source, R.id.dialog_pay_count_down, "field 'tv_countDown'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_fragment_cancel_order, "method 'shopping_order_finish'");
        cancelOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.shopping_order_finish();
            }
        });
        view = Utils.findRequiredView(source, R.id.cple_dk_layout, "method 'cple_dk_image'");
        cpleLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.cple_dk_image();
            }
        });
    }

    @Override
    public void unbind() {
        ShoppingPayDialog target = this.target;
        // A second unbind throws instead of silently clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialog_pay_balance_image = null;
        target.dialog_pay_balance_tv = null;
        target.tv_balanceDescribe = null;
        target.dialog_pay_ticket_price = null;
        target.cple_dk_content = null;
        target.cple_dk_tv = null;
        target.cple_dk_image = null;
        target.dialog_pay_submit = null;
        target.dialog_pay_title = null;
        target.tv_countDown = null;

        // Removing the listeners stops the views from keeping a reference to the dialog after
        // unbind.
        submitView.setOnClickListener(null);
        submitView = null;
        cancelOrderView.setOnClickListener(null);
        cancelOrderView = null;
        cpleLayoutView.setOnClickListener(null);
        cpleLayoutView = null;
    }

    private View submitView;
    private View cancelOrderView;
    private View cpleLayoutView;
}
