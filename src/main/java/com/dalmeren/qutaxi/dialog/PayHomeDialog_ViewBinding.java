/*
 * Binds PayHomeDialog to its inflated layout in the Butter Knife style. The constructor finds each
 * view by id in source, casts it into the dialog's fields, and attaches debounced click listeners
 * that call pay(), cancel() and cple_dk_image(). The three clicked views are kept so that unbind
 * can detach their listeners after clearing the fields; a second unbind throws
 * IllegalStateException.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class PayHomeDialog_ViewBinding implements Unbinder {
  private PayHomeDialog target;

  private View dialogPaySubmitView;

  private View cancelOrderView;

  private View cpleDkLayoutView;

  /**
   * findRequiredView throws if an id is missing from the layout, so every id listed here must
   * exist in dialog_home_pay.
   */
  public PayHomeDialog_ViewBinding(final PayHomeDialog target, View source) {
    this.target = target;

    View view;
    target.dialog_home_pay_ticket_price = Utils.findRequiredViewAsType(source, R.id.dialog_home_pay_ticket_price, "field 'dialog_home_pay_ticket_price'", TextView.class);
    target.cple_dk_content = Utils.findRequiredViewAsType(source, R.id.cple_dk_content, "field 'cple_dk_content'", TextView.class);
    target.cple_dk_tv = Utils.findRequiredViewAsType(source, R.id.cple_dk_tv, "field 'cple_dk_tv'", TextView.class);
    target.cple_dk_image = Utils.findRequiredViewAsType(source, R.id.cple_dk_image, "field 'cple_dk_image'", ImageView.class);
    target.tv_balanceDescribe = Utils.findRequiredViewAsType(source, R.id.dialog_pay_balance_describe, "field 'tv_balanceDescribe'", TextView.class);
    target.dialog_home_pay_balance_tv = Utils.findRequiredViewAsType(source, R.id.dialog_home_pay_balance_tv, "field 'dialog_home_pay_balance_tv'", TextView.class);
    target.dialog_home_pay_balance_image = Utils.findRequiredViewAsType(source, R.id.dialog_home_pay_balance_image, "field 'dialog_home_pay_balance_image'", ImageView.class);
    // The submit view is both a field and a click target, so it is looked up once, then cast into
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.dialog_pay_submit, "field 'dialog_pay_submit' and method 'pay'");
    target.dialog_pay_submit = Utils.castView(view, R.id.dialog_pay_submit, "field 'dialog_pay_submit'", TextView.class);
    dialogPaySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    // The cancel view has no field; it is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.dialog_fragment_cancel_order, "method 'cancel'");
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // The click target is the whole cple_dk_layout row, not just the cple_dk_image field.
    view = Utils.findRequiredView(source, R.id.cple_dk_layout, "method 'cple_dk_image'");
    cpleDkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cple_dk_image();
      }
    });
  }

  @Override
  public void unbind() {
    PayHomeDialog target = this.target;
    // Clearing target first makes a repeated unbind fail at once, before any field is touched
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_home_pay_ticket_price = null;
    target.cple_dk_content = null;
    target.cple_dk_tv = null;
    target.cple_dk_image = null;
    target.tv_balanceDescribe = null;
    target.dialog_home_pay_balance_tv = null;
    target.dialog_home_pay_balance_image = null;
    target.dialog_pay_submit = null;

    // Removing the listeners stops a later click from calling into a dialog whose fields are now
    // null.
    dialogPaySubmitView.setOnClickListener(null);
    dialogPaySubmitView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    cpleDkLayoutView.setOnClickListener(null);
    cpleDkLayoutView = null;
  }
}
