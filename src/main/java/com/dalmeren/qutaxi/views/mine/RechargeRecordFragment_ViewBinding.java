/*
 * ButterKnife binding for RechargeRecordFragment. The constructor looks up three views by id in
 * the given root view and stores them in the fragment's fields. unbind clears those fields and its
 * own reference, so it can run only once.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the recharge record's refresh layout, list and empty view.
 */
public class RechargeRecordFragment_ViewBinding implements Unbinder {
  private RechargeRecordFragment target;

  public RechargeRecordFragment_ViewBinding(final RechargeRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.recharge_record_refresh = Utils.findRequiredViewAsType(source, R.id.recharge_record_refresh, "field 'recharge_record_refresh'", SmartRefreshLayout.class);
    target.recharge_record_recycler = Utils.findRequiredViewAsType(source, R.id.recharge_record_recycler, "field 'recharge_record_recycler'", RecyclerView.class);
    target.recharge_record_no_data = Utils.findRequiredViewAsType(source, R.id.recharge_record_no_data, "field 'recharge_record_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RechargeRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recharge_record_refresh = null;
    target.recharge_record_recycler = null;
    target.recharge_record_no_data = null;
  }
}
