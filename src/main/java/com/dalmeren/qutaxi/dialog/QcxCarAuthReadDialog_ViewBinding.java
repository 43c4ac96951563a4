/*
 * Routes taps on the OK button in QcxCarAuthReadDialog's layout to its onClick and detaches that
 * listener on unbind, which may run only once.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxCarAuthReadDialog_ViewBinding implements Unbinder {
  private QcxCarAuthReadDialog target;

  private View view7f0a0899;

  @UiThread
  public QcxCarAuthReadDialog_ViewBinding(QcxCarAuthReadDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no OK button, and the message names the onClick
    // method.
    view = Utils.findRequiredView(source, R.id.dialog_car_auth_read_ok, "method 'onClick'");
    view7f0a0899 = view;
    // Debounced so quick repeat taps don't each call onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0899.setOnClickListener(null);
    view7f0a0899 = null;
  }
}
