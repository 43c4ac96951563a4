/*
 * Assigns UpdateDriverAddressAdapter's three view fields from a row view, requiring each id to be
 * present with the stated type, and clears them once in unbind.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class UpdateDriverAddressAdapter_ViewBinding implements Unbinder {
  private UpdateDriverAddressAdapter target;

  public UpdateDriverAddressAdapter_ViewBinding(UpdateDriverAddressAdapter target, View source) {
    this.target = target;

    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.address_image, "field 'ivPoint'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'tvTitle'", TextView.class);
    target.address_layout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'address_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UpdateDriverAddressAdapter target = this.target;
    // Once unbind has run, target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the adapter's references to that row's views.
    target.ivPoint = null;
    target.tvTitle = null;
    target.address_layout = null;
  }
}
