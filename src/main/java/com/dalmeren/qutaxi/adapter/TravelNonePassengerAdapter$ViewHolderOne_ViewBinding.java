/*
 * Fills the view fields of a TravelNonePassengerAdapter.ViewHolderOne from an inflated row and
 * clears them again on request. The constructor looks up each field's view by id under the given
 * source view and assigns it to the holder, so the holder's views are usable only once this object
 * exists. unbind then drops every reference and refuses a second call.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class TravelNonePassengerAdapter$ViewHolderOne_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays set until unbind runs, and null afterwards marks the bindings as
   * cleared.
   */
  private TravelNonePassengerAdapter.ViewHolderOne target;

  public TravelNonePassengerAdapter$ViewHolderOne_ViewBinding(
      TravelNonePassengerAdapter.ViewHolderOne target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is absent under source or the view is not of
    // the given class, and the quoted field name appears in that error. A row lacking any of these
    // ids therefore cannot build the holder.
    target.message_item_time = Utils.findRequiredViewAsType(source, R.id.message_item_time, "field 'message_item_time'", TextView.class);
    target.message_item_address = Utils.findRequiredViewAsType(source, R.id.message_item_address, "field 'message_item_address'", TextView.class);
    target.message_item_money = Utils.findRequiredViewAsType(source, R.id.message_item_money, "field 'message_item_money'", TextView.class);
    target.message_item_money_unit = Utils.findRequiredViewAsType(source, R.id.message_item_money_unit, "field 'message_item_money_unit'", TextView.class);
    target.message_item_thank_fee = Utils.findRequiredViewAsType(source, R.id.message_item_thank_fee, "field 'message_item_thank_fee'", TextView.class);
    target.message_item_remarks = Utils.findRequiredViewAsType(source, R.id.message_item_remarks, "field 'message_item_remarks'", TextView.class);
    target.message_item_share = Utils.findRequiredViewAsType(source, R.id.message_item_share, "field 'message_item_share'", TextView.class);
    target.message_item_cple = Utils.findRequiredViewAsType(source, R.id.message_item_cple, "field 'message_item_cple'", TextView.class);
    target.message_item_bt = Utils.findRequiredViewAsType(source, R.id.message_item_bt, "field 'message_item_bt'", TextView.class);
    // Unlike the neighbouring lines, this id must resolve to a RoundImageView, and rv_start_end
    // below must resolve to a RecyclerView.
    target.message_item_car_image = Utils.findRequiredViewAsType(source, R.id.message_item_car_image, "field 'message_item_car_image'", RoundImageView.class);
    target.message_item_car_wh = Utils.findRequiredViewAsType(source, R.id.message_item_car_wh, "field 'message_item_car_wh'", TextView.class);
    target.message_item_gz = Utils.findRequiredViewAsType(source, R.id.message_item_gz, "field 'message_item_gz'", TextView.class);
    target.message_item_car_name = Utils.findRequiredViewAsType(source, R.id.message_item_car_name, "field 'message_item_car_name'", TextView.class);
    target.rv_start_end = Utils.findRequiredViewAsType(source, R.id.rv_start_end, "field 'rv_start_end'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TravelNonePassengerAdapter.ViewHolderOne target = this.target;
    // A second unbind call throws here instead of touching a holder that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message_item_time = null;
    target.message_item_address = null;
    target.message_item_money = null;
    target.message_item_money_unit = null;
    target.message_item_thank_fee = null;
    target.message_item_remarks = null;
    target.message_item_share = null;
    target.message_item_cple = null;
    target.message_item_bt = null;
    target.message_item_car_image = null;
    target.message_item_car_wh = null;
    target.message_item_gz = null;
    target.message_item_car_name = null;
    target.rv_start_end = null;
  }
}
