/*
 * Connects OwnerTimePickerDialog to its view: the constructor finds the confirm TextView by id and
 * stores it in tv_sure, and unbind clears it again. A second unbind throws IllegalStateException.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class OwnerTimePickerDialog_ViewBinding implements Unbinder {
  private OwnerTimePickerDialog target;

  public OwnerTimePickerDialog_ViewBinding(OwnerTimePickerDialog target, View source) {
    this.target = target;

    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.dialog_time_picker_sure, "field 'tv_sure'", TextView.class);
  }

  @Override
  public void unbind() {
    OwnerTimePickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sure = null;
  }
}
