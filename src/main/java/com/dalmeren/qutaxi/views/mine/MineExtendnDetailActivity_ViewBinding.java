/*
 * Binds the refresh layout, the list and the no-data placeholder that MineExtendnDetailActivity
 * uses, through required id lookups that throw when a view is missing or has the wrong type.
 * unbind clears those three fields and throws if it is called a second time.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineExtendnDetailActivity_ViewBinding implements Unbinder {
  private MineExtendnDetailActivity target;

  public MineExtendnDetailActivity_ViewBinding(MineExtendnDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MineExtendnDetailActivity_ViewBinding(MineExtendnDetailActivity target,
      View source) {
    this.target = target;

    target.tripRefresh = Utils.findRequiredViewAsType(source, R.id.turntable_record_refresh, "field 'tripRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.turntable_record_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.message_no_data = Utils.findRequiredViewAsType(source, R.id.message_no_data, "field 'message_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineExtendnDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, the activity's finishLoading sees a null refresh layout and
    // does nothing.
    target.tripRefresh = null;
    target.mRecyclerView = null;
    target.message_no_data = null;
  }
}
