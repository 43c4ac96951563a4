/*
 * Assigns the eleven view fields of MessageAdapter.MessageViewHolder from a row view by id and
 * clears them all in unbind. Each lookup is required and checked against the field's declared
 * type, so a row layout missing any of these ids, or declaring one with a different view class,
 * fails at binding time instead of leaving a null field. The class name joins the outer and inner
 * class names with "$", the way the holder's binary name reads, which is how ButterKnife finds the
 * binding for a nested holder.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class MessageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageViewHolder target;

  @UiThread
  public MessageAdapter$MessageViewHolder_ViewBinding(MessageAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    // An error from this call names the field ('message_item_time'), which shows which part of the
    // item_chain_trip layout is missing.
    target.message_item_time = Utils.findRequiredViewAsType(source, R.id.message_item_time, "field 'message_item_time'", TextView.class);
    target.message_item_money = Utils.findRequiredViewAsType(source, R.id.message_item_money, "field 'message_item_money'", TextView.class);
    target.rv_start_end = Utils.findRequiredViewAsType(source, R.id.rv_start_end, "field 'rv_start_end'", RecyclerView.class);
    target.message_item_share = Utils.findRequiredViewAsType(source, R.id.message_item_share, "field 'message_item_share'", TextView.class);
    target.message_item_cple = Utils.findRequiredViewAsType(source, R.id.message_item_cple, "field 'message_item_cple'", TextView.class);
    target.message_item_bt = Utils.findRequiredViewAsType(source, R.id.message_item_bt, "field 'message_item_bt'", TextView.class);
    // The layout's view for this id must be a RoundImageView, because a plain ImageView would fail
    // the type check.
    target.message_item_car_image = Utils.findRequiredViewAsType(source, R.id.message_item_car_image, "field 'message_item_car_image'", RoundImageView.class);
    target.message_item_car_wh = Utils.findRequiredViewAsType(source, R.id.message_item_car_wh, "field 'message_item_car_wh'", TextView.class);
    target.message_item_gz = Utils.findRequiredViewAsType(source, R.id.message_item_gz, "field 'message_item_gz'", ImageView.class);
    target.message_item_tx = Utils.findRequiredViewAsType(source, R.id.message_item_tx, "field 'message_item_tx'", TextView.class);
    target.message_item_zy = Utils.findRequiredViewAsType(source, R.id.message_item_zy, "field 'message_item_zy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so that this.target can be nulled before the fields are
    // cleared.
    MessageAdapter.MessageViewHolder target = this.target;
    // unbind is allowed only once; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so a detached holder does not keep the row's view tree alive through
    // them.
    target.message_item_time = null;
    target.message_item_money = null;
    target.rv_start_end = null;
    target.message_item_share = null;
    target.message_item_cple = null;
    target.message_item_bt = null;
    target.message_item_car_image = null;
    target.message_item_car_wh = null;
    target.message_item_gz = null;
    target.message_item_tx = null;
    target.message_item_zy = null;
  }
}
