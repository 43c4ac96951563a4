/*
 * Looks up each required child view of a row by id and stores it in the matching field of a
 * TravelInviteMessageAdapter; ButterKnife.bind finds this class by the target class's name. If a
 * view is missing or of the wrong type, findRequiredViewAsType throws, with the quoted field name
 * in the message. unbind clears every field and the stored target, and a second unbind throws
 * IllegalStateException.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class TravelInviteMessageAdapter_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value afterwards marks the binding as spent.
   */
  private TravelInviteMessageAdapter target;

  /**
   * The adapter is bound again for each row it converts, so each construction overwrites the
   * fields set by the previous binding of the same adapter.
   */
  public TravelInviteMessageAdapter_ViewBinding(TravelInviteMessageAdapter target, View source) {
    this.target = target;

    target.ad_invite_message_name = Utils.findRequiredViewAsType(source, R.id.ad_invite_message_name, "field 'ad_invite_message_name'", TextView.class);
    target.ad_invite_message_time = Utils.findRequiredViewAsType(source, R.id.ad_invite_message_time, "field 'ad_invite_message_time'", TextView.class);
    target.ad_invite_message_sl = Utils.findRequiredViewAsType(source, R.id.ad_invite_message_sl, "field 'ad_invite_message_sl'", TextView.class);
    target.ad_invite_message_money = Utils.findRequiredViewAsType(source, R.id.ad_invite_message_money, "field 'ad_invite_message_money'", TextView.class);
    target.ad_invite_message_thank_fee = Utils.findRequiredViewAsType(source, R.id.ad_invite_message_thank_fee, "field 'ad_invite_message_thank_fee'", TextView.class);
    target.rvStartEnd = Utils.findRequiredViewAsType(source, R.id.rv_start_end, "field 'rvStartEnd'", RecyclerView.class);
    target.ad_invite_message_icon = Utils.findRequiredViewAsType(source, R.id.ad_invite_message_icon, "field 'ad_invite_message_icon'", RoundImageView.class);
    target.ad_invite_message_no = Utils.findRequiredViewAsType(source, R.id.ad_invite_message_no, "field 'ad_invite_message_no'", RadiusTextView.class);
    target.ad_invite_message_ok = Utils.findRequiredViewAsType(source, R.id.ad_invite_message_ok, "field 'ad_invite_message_ok'", RadiusTextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local first so the field can be cleared before the views are
    // released.
    TravelInviteMessageAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad_invite_message_name = null;
    target.ad_invite_message_time = null;
    target.ad_invite_message_sl = null;
    target.ad_invite_message_money = null;
    target.ad_invite_message_thank_fee = null;
    target.rvStartEnd = null;
    target.ad_invite_message_icon = null;
    target.ad_invite_message_no = null;
    target.ad_invite_message_ok = null;
  }
}
