/*
 * Wires PassengersAndOwnerSelectDialog to its view. The three TextView fields are looked up by id
 * and must exist. The confirm and cancel views get DebouncingOnClickListener handlers that call
 * sure() and close(); ButterKnife uses that class to drop repeated clicks in quick succession.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class PassengersAndOwnerSelectDialog_ViewBinding implements Unbinder {
  private PassengersAndOwnerSelectDialog target;

  /**
   * Both clicked views are kept so unbind can remove the listeners it set.
   */
  private View dialogCarSureView;

  private View dialogCarCancelView;

  public PassengersAndOwnerSelectDialog_ViewBinding(PassengersAndOwnerSelectDialog target,
      View source) {
    this.target = target;

    target.dialog_car_current_tv = Utils.findRequiredViewAsType(source, R.id.dialog_car_current_tv, "field 'dialog_car_current_tv'", TextView.class);
    target.dialog_car_future_tv = Utils.findRequiredViewAsType(source, R.id.dialog_car_future_tv, "field 'dialog_car_future_tv'", TextView.class);
    View view;
    // The confirm view is both a field and a click target, so it is found once and then cast,
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.dialog_car_sure, "field 'dialog_car_sure' and method 'sure'");
    target.dialog_car_sure = Utils.castView(view, R.id.dialog_car_sure, "field 'dialog_car_sure'", TextView.class);
    dialogCarSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_car_cancel, "method 'close'");
    dialogCarCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    PassengersAndOwnerSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are released, so a second unbind throws above instead of
    // touching the views again.
    this.target = null;

    target.dialog_car_current_tv = null;
    target.dialog_car_future_tv = null;
    target.dialog_car_sure = null;

    dialogCarSureView.setOnClickListener(null);
    dialogCarSureView = null;
    dialogCarCancelView.setOnClickListener(null);
    dialogCarCancelView = null;
  }
}
