/*
 * Resolves the title, time, money and state text views of a recharge record row into a
 * RechargeRecordViewHolder, and releases them on unbind. The constructor performs all four
 * lookups, and unbind clears the fields and the target so it cannot run twice.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class RechargeRecordAdapter$RechargeRecordViewHolder_ViewBinding implements Unbinder {
  private RechargeRecordAdapter.RechargeRecordViewHolder target;

  public RechargeRecordAdapter$RechargeRecordViewHolder_ViewBinding(
      RechargeRecordAdapter.RechargeRecordViewHolder target, View source) {
    this.target = target;

    // Each call throws, naming the field, when the id is missing from source or is not a TextView,
    // so layout and holder must stay in step.
    target.ad_recharge_record_title = Utils.findRequiredViewAsType(source, R.id.ad_recharge_record_title, "field 'ad_recharge_record_title'", TextView.class);
    target.ad_recharge_record_time = Utils.findRequiredViewAsType(source, R.id.ad_recharge_record_time, "field 'ad_recharge_record_time'", TextView.class);
    target.ad_recharge_record_money = Utils.findRequiredViewAsType(source, R.id.ad_recharge_record_money, "field 'ad_recharge_record_money'", TextView.class);
    target.ad_recharge_record_state = Utils.findRequiredViewAsType(source, R.id.ad_recharge_record_state, "field 'ad_recharge_record_state'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeRecordAdapter.RechargeRecordViewHolder target = this.target;
    // Guards against a second unbind: the target is nulled below, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad_recharge_record_title = null;
    target.ad_recharge_record_time = null;
    target.ad_recharge_record_money = null;
    target.ad_recharge_record_state = null;
  }
}
