/*
 * Connects QcxTurntableEndDialog's four text fields to the views with matching ids in the inflated
 * layout, and clears them on unbind. Each lookup is required and typed, so a missing id or a view
 * of the wrong type fails at binding time rather than later. unbind nulls target before the
 * fields, so calling it twice throws IllegalStateException.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxTurntableEndDialog_ViewBinding implements Unbinder {
  private QcxTurntableEndDialog target;

  public QcxTurntableEndDialog_ViewBinding(QcxTurntableEndDialog target, View source) {
    this.target = target;

    target.dialog_turntable_end_bl = Utils.findRequiredViewAsType(source, R.id.dialog_turntable_end_bl, "field 'dialog_turntable_end_bl'", TextView.class);
    target.dialog_turntable_end_current = Utils.findRequiredViewAsType(source, R.id.dialog_turntable_end_current, "field 'dialog_turntable_end_current'", TextView.class);
    target.dialog_turntable_end_result = Utils.findRequiredViewAsType(source, R.id.dialog_turntable_end_result, "field 'dialog_turntable_end_result'", TextView.class);
    target.dialog_turntable_end_get = Utils.findRequiredViewAsType(source, R.id.dialog_turntable_end_get, "field 'dialog_turntable_end_get'", TextView.class);
  }

  @Override
  public void unbind() {
    QcxTurntableEndDialog target = this.target;
    // Rejects a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's view references so they do not outlive the binding.
    target.dialog_turntable_end_bl = null;
    target.dialog_turntable_end_current = null;
    target.dialog_turntable_end_result = null;
    target.dialog_turntable_end_get = null;
  }
}
