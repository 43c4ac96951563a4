/*
 * Finds the fragment's three views by id in a given root view and stores them in its fields,
 * failing if an id is missing or has another type. unbind sets those fields back to null, so the
 * fragment's null check on history_refresh lets late callbacks skip the views.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorldPlayOrderListFragment_ViewBinding implements Unbinder {
  private WorldPlayOrderListFragment target;

  public WorldPlayOrderListFragment_ViewBinding(WorldPlayOrderListFragment target, View source) {
    this.target = target;

    target.history_refresh = Utils.findRequiredViewAsType(source, R.id.history_refresh, "field 'history_refresh'", SmartRefreshLayout.class);
    target.history_rv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'history_rv'", RecyclerView.class);
    target.without_ll = Utils.findRequiredViewAsType(source, R.id.without_ll, "field 'without_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorldPlayOrderListFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of silently doing nothing.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.history_refresh = null;
    target.history_rv = null;
    target.without_ll = null;
  }
}
