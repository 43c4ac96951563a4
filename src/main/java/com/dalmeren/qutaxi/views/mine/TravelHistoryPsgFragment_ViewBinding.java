/*
 * Looks up the three views the fragment needs in its layout, stores them in the fragment's fields,
 * and clears those fields again on unbind.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TravelHistoryPsgFragment_ViewBinding implements Unbinder {
  private TravelHistoryPsgFragment target;

  public TravelHistoryPsgFragment_ViewBinding(TravelHistoryPsgFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing from
    // source or has another view type, so a layout change fails here rather than later.
    target.history_refresh = Utils.findRequiredViewAsType(source, R.id.history_refresh, "field 'history_refresh'", SmartRefreshLayout.class);
    target.history_rv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'history_rv'", RecyclerView.class);
    target.without_ll = Utils.findRequiredViewAsType(source, R.id.without_ll, "field 'without_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TravelHistoryPsgFragment target = this.target;
    // A second unbind throws because the first one set target to null; after unbind, the
    // fragment's three view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.history_refresh = null;
    target.history_rv = null;
    target.without_ll = null;
  }
}
