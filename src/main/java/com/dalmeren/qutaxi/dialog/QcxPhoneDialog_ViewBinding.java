/*
 * Binds QcxPhoneDialog's number TextView and sends clicks on the number and on the cancel view to
 * its onClick. unbind clears the field and both listeners, and it fails if called a second time.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxPhoneDialog_ViewBinding implements Unbinder {
  private QcxPhoneDialog target;

  private View dialogPhoneTvView;

  private View dialogPhoneCancelView;

  @UiThread
  public QcxPhoneDialog_ViewBinding(final QcxPhoneDialog target, View source) {
    this.target = target;

    View view;
    // The number view is both the displayed field and a click target, so one required lookup
    // serves the cast and the listener.
    view = Utils.findRequiredView(source, R.id.dialog_phone_tv, "field 'dialog_phone_tv' and method 'onClick'");
    target.dialog_phone_tv = Utils.castView(view, R.id.dialog_phone_tv, "field 'dialog_phone_tv'", TextView.class);
    dialogPhoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel view has no field in the dialog; it is kept only in dialogPhoneCancelView so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.dialog_phone_cancel, "method 'onClick'");
    dialogPhoneCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QcxPhoneDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a repeat call throw instead of touching the fields
    // again.
    this.target = null;

    target.dialog_phone_tv = null;

    dialogPhoneTvView.setOnClickListener(null);
    dialogPhoneTvView = null;
    dialogPhoneCancelView.setOnClickListener(null);
    dialogPhoneCancelView = null;
  }
}
