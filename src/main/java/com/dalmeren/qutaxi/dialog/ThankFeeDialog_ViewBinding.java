/*
 * Connects a ThankFeeDialog to its layout. The four option views and the confirm button are stored
 * in the dialog's fields and given debouncing click listeners that call num1 to num4 and sure. The
 * finish view only gets a listener, which calls thank_fee_finish. Every clicked view is also kept
 * here so that unbind() can remove its listener. unbind() nulls the dialog's fields and listeners
 * and may run only once; a repeat call throws IllegalStateException.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.TextButton;

public class ThankFeeDialog_ViewBinding implements Unbinder {
  /**
   * Bound dialog. It is null after unbind(), which is how a repeat call is detected.
   */
  private ThankFeeDialog target;

  private View view7f0a08f8;

  private View view7f0a08f9;

  private View view7f0a08fa;

  private View view7f0a08fb;

  private View view7f0a1b7b;

  private View view7f0a1b7c;

  public ThankFeeDialog_ViewBinding(ThankFeeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView checks that the view is present, then castView checks its type. Each throws
    // with its description string if the layout does not match.
    view = Utils.findRequiredView(source, R.id.dialog_set_passenger_num_1, "field 'tv_num1' and method 'num1'");
    target.tv_num1 = Utils.castView(view, R.id.dialog_set_passenger_num_1, "field 'tv_num1'", TextView.class);
    view7f0a08f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.num1();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_set_passenger_num_2, "field 'tv_num2' and method 'num2'");
    target.tv_num2 = Utils.castView(view, R.id.dialog_set_passenger_num_2, "field 'tv_num2'", TextView.class);
    view7f0a08f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.num2();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_set_passenger_num_3, "field 'tv_num3' and method 'num3'");
    target.tv_num3 = Utils.castView(view, R.id.dialog_set_passenger_num_3, "field 'tv_num3'", TextView.class);
    view7f0a08fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.num3();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_set_passenger_num_4, "field 'tv_num4' and method 'num4'");
    target.tv_num4 = Utils.castView(view, R.id.dialog_set_passenger_num_4, "field 'tv_num4'", TextView.class);
    view7f0a08fb = view;
    // Debouncing matters most here: num4 opens a new input dialog on each call, so a double tap
    // would otherwise open two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.num4();
      }
    });
    view = Utils.findRequiredView(source, R.id.thank_fee_bt, "field 'thank_fee_bt' and method 'sure'");
    target.thank_fee_bt = Utils.castView(view, R.id.thank_fee_bt, "field 'thank_fee_bt'", TextButton.class);
    view7f0a1b7b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
    // thank_fee_finish has no field on the dialog, so only the listener is bound.
    view = Utils.findRequiredView(source, R.id.thank_fee_finish, "method 'thank_fee_finish'");
    view7f0a1b7c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.thank_fee_finish();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps access to the dialog after this.target is cleared.
    ThankFeeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num1 = null;
    target.tv_num2 = null;
    target.tv_num3 = null;
    target.tv_num4 = null;
    target.thank_fee_bt = null;

    // Dropping the listeners breaks the link from the views back to the dialog that the anonymous
    // listener classes hold.
    view7f0a08f8.setOnClickListener(null);
    view7f0a08f8 = null;
    view7f0a08f9.setOnClickListener(null);
    view7f0a08f9 = null;
    view7f0a08fa.setOnClickListener(null);
    view7f0a08fa = null;
    view7f0a08fb.setOnClickListener(null);
    view7f0a08fb = null;
    view7f0a1b7b.setOnClickListener(null);
    view7f0a1b7b = null;
    view7f0a1b7c.setOnClickListener(null);
    view7f0a1b7c = null;
  }
}
