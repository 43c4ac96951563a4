/*
 * Binds the label view and the max-price edit field of a SetTravelRemarksDialog from its inflated
 * layout, and throws at once if either id is absent or of another type. unbind() clears both
 * fields and may run once. A second call throws IllegalStateException.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusEditText;
import com.donkingliang.labels.LabelsView;
import com.dalmeren.qutaxi.R;

public class SetTravelRemarksDialog_ViewBinding implements Unbinder {
  private SetTravelRemarksDialog target;

  public SetTravelRemarksDialog_ViewBinding(SetTravelRemarksDialog target, View source) {
    this.target = target;

    target.dialog_labels = Utils.findRequiredViewAsType(source, R.id.dialog_labels, "field 'dialog_labels'", LabelsView.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'etMaxPrice'", RadiusEditText.class);
  }

  @Override
  public void unbind() {
    SetTravelRemarksDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_labels = null;
    target.etMaxPrice = null;
  }
}
