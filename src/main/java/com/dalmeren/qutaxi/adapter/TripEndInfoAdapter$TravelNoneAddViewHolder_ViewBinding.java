/*
 * Assigns the five views of a TripEndInfoAdapter.TravelNoneAddViewHolder from the row under
 * source. It fails if any id is missing or has the wrong type, and clears the fields again once in
 * unbind.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class TripEndInfoAdapter$TravelNoneAddViewHolder_ViewBinding implements Unbinder {
  private TripEndInfoAdapter.TravelNoneAddViewHolder target;

  public TripEndInfoAdapter$TravelNoneAddViewHolder_ViewBinding(
      TripEndInfoAdapter.TravelNoneAddViewHolder target, View source) {
    this.target = target;

    target.passenger_end_head_icon = Utils.findRequiredViewAsType(source, R.id.passenger_end_head_icon, "field 'passenger_end_head_icon'", RoundImageView.class);
    target.passenger_end_wh = Utils.findRequiredViewAsType(source, R.id.passenger_end_wh, "field 'passenger_end_wh'", TextView.class);
    target.passenger_end_car = Utils.findRequiredViewAsType(source, R.id.passenger_end_car, "field 'passenger_end_car'", TextView.class);
    // The message and phone ids must resolve to ImageView, the head icon to RoundImageView, and
    // the other two to TextView.
    target.passenger_end_message = Utils.findRequiredViewAsType(source, R.id.passenger_end_message, "field 'passenger_end_message'", ImageView.class);
    target.passenger_end_phone = Utils.findRequiredViewAsType(source, R.id.passenger_end_phone, "field 'passenger_end_phone'", ImageView.class);
  }

  @Override
  public void unbind() {
    TripEndInfoAdapter.TravelNoneAddViewHolder target = this.target;
    // After the first unbind the target is null, so a repeat call throws rather than clearing an
    // already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passenger_end_head_icon = null;
    target.passenger_end_wh = null;
    target.passenger_end_car = null;
    target.passenger_end_message = null;
    target.passenger_end_phone = null;
  }
}
