/*
 * Binds a TurntableRecordActivity's refresh layout, record list and empty-state view by id, and
 * unbind clears those three fields. No click listeners are attached, so unbinding only nulls
 * fields.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TurntableRecordActivity_ViewBinding implements Unbinder {
  private TurntableRecordActivity target;

  @UiThread
  public TurntableRecordActivity_ViewBinding(TurntableRecordActivity target) {
    // The decor view is the root that is searched, which covers the full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurntableRecordActivity_ViewBinding(TurntableRecordActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, naming the field in the message.
    target.tripRefresh = Utils.findRequiredViewAsType(source, R.id.turntable_record_refresh, "field 'tripRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.turntable_record_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.message_no_data = Utils.findRequiredViewAsType(source, R.id.message_no_data, "field 'message_no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurntableRecordActivity target = this.target;
    // Calling unbind twice fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripRefresh = null;
    target.mRecyclerView = null;
    target.message_no_data = null;
  }
}
