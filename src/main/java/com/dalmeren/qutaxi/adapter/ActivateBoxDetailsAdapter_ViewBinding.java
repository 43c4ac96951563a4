/*
 * Looks up the six required row views in a source view by id and stores them in the matching
 * ActivateBoxDetailsAdapter fields; unbind later clears them.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class ActivateBoxDetailsAdapter_ViewBinding implements Unbinder {
  private ActivateBoxDetailsAdapter target;

  public ActivateBoxDetailsAdapter_ViewBinding(ActivateBoxDetailsAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the source or the view has another
    // type, and the description string names the field in that error.
    target.activate_box_details_date = Utils.findRequiredViewAsType(source, R.id.activate_box_details_date, "field 'activate_box_details_date'", TextView.class);
    target.activate_box_details_icon = Utils.findRequiredViewAsType(source, R.id.activate_box_details_icon, "field 'activate_box_details_icon'", RoundImageView.class);
    target.activate_box_details_name = Utils.findRequiredViewAsType(source, R.id.activate_box_details_name, "field 'activate_box_details_name'", TextView.class);
    target.activate_box_details_hy = Utils.findRequiredViewAsType(source, R.id.activate_box_details_hy, "field 'activate_box_details_hy'", TextView.class);
    target.activate_box_details_im = Utils.findRequiredViewAsType(source, R.id.activate_box_details_im, "field 'activate_box_details_im'", ImageView.class);
    target.activate_box_details_phone = Utils.findRequiredViewAsType(source, R.id.activate_box_details_phone, "field 'activate_box_details_phone'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActivateBoxDetailsAdapter target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.activate_box_details_date = null;
    target.activate_box_details_icon = null;
    target.activate_box_details_name = null;
    target.activate_box_details_hy = null;
    target.activate_box_details_im = null;
    target.activate_box_details_phone = null;
  }
}
