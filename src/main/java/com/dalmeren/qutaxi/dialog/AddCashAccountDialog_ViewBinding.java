/*
 * Connects AddCashAccountDialog's two rows to checkBand and checkAliPay when the dialog's view is
 * bound. It keeps each view so that unbind can detach its listener. BaseDialog obtains this
 * Unbinder from ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class AddCashAccountDialog_ViewBinding implements Unbinder {
  private AddCashAccountDialog target;

  private View view2131363985;

  private View view2131363984;

  public AddCashAccountDialog_ViewBinding(AddCashAccountDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, with the quoted description in its message, if the inflated layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.dialog_add_cash_account_bank_view, "method 'checkBand'");
    view2131363985 = view;
    // The debouncing listener drops further clicks until the current one has been processed, so a
    // fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.checkBand();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_add_cash_account_alipay_view, "method 'checkAliPay'");
    view2131363984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.checkAliPay();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding works only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131363985.setOnClickListener(null);
    view2131363985 = null;
    view2131363984.setOnClickListener(null);
    view2131363984 = null;
  }
}
