/*
 * Links the pre-sale image in QbhPreSaleDialog's layout to the dialog's onClick and removes that
 * link on unbind. The constructor needs the inflated root view, and unbind may run only once.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QbhPreSaleDialog_ViewBinding implements Unbinder {
  private QbhPreSaleDialog target;

  private View view7f0a08f0;

  @UiThread
  public QbhPreSaleDialog_ViewBinding(QbhPreSaleDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with this id, and the message names the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.dialog_qbh_pre_sale_image, "method 'onClick'");
    view7f0a08f0 = view;
    // The debouncing listener stops quick repeat taps from each reaching onClick.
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
    // A second unbind fails here instead of silently clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous listener's reference back to the dialog.
    view7f0a08f0.setOnClickListener(null);
    view7f0a08f0 = null;
  }
}
