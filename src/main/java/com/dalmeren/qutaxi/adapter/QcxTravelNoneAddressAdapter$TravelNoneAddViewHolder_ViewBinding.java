/*
 * Finds the address text and arrow image in a travel address item and assigns them to a
 * TravelNoneAddViewHolder; unbind nulls both fields and may run only once.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxTravelNoneAddressAdapter$TravelNoneAddViewHolder_ViewBinding implements Unbinder {
  private QcxTravelNoneAddressAdapter.TravelNoneAddViewHolder target;

  public QcxTravelNoneAddressAdapter$TravelNoneAddViewHolder_ViewBinding(
      QcxTravelNoneAddressAdapter.TravelNoneAddViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if either id is missing from source or has another view class.
    target.item_travel_none_address = Utils.findRequiredViewAsType(source, R.id.item_travel_none_address, "field 'item_travel_none_address'", TextView.class);
    target.item_travel_none_address_image = Utils.findRequiredViewAsType(source, R.id.item_travel_none_address_image, "field 'item_travel_none_address_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    QcxTravelNoneAddressAdapter.TravelNoneAddViewHolder target = this.target;
    // A repeated unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_travel_none_address = null;
    target.item_travel_none_address_image = null;
  }
}
