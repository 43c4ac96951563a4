/*
 * Finds a SmartRefreshLayout, a RecyclerView and a plain view in a TravelHistoryActivity's view
 * tree and stores them in that activity's fields; unbind sets those three fields back to null and
 * may run only once.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirero.mini.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TravelHistoryActivity_ViewBinding implements Unbinder {
  private TravelHistoryActivity target;

  @UiThread
  public TravelHistoryActivity_ViewBinding(TravelHistoryActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelHistoryActivity_ViewBinding(TravelHistoryActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view has another type; the quoted
    // text names the field in that message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.travel_history_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.travel_history_list, "field 'mRecyclerView'", RecyclerView.class);
    target.v_noData = Utils.findRequiredView(source, R.id.travel_history_noData, "field 'v_noData'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelHistoryActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.v_noData = null;
  }
}
