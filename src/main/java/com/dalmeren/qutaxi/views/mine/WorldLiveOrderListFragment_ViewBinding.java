/*
 * Finds the refresh layout, list and empty-state view of the house-order fragment under the given
 * root and stores them in its fields, and unbind nulls them again. A missing id or a view of the
 * wrong class makes a lookup throw. A second unbind throws, because the first one clears target.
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

public class WorldLiveOrderListFragment_ViewBinding implements Unbinder {
  private WorldLiveOrderListFragment target;

  @UiThread
  public WorldLiveOrderListFragment_ViewBinding(WorldLiveOrderListFragment target, View source) {
    this.target = target;

    target.history_refresh = Utils.findRequiredViewAsType(source, R.id.history_refresh, "field 'history_refresh'", SmartRefreshLayout.class);
    target.history_rv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'history_rv'", RecyclerView.class);
    target.without_ll = Utils.findRequiredViewAsType(source, R.id.without_ll, "field 'without_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorldLiveOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's finishLoading no longer touches the refresh layout.
    target.history_refresh = null;
    target.history_rv = null;
    target.without_ll = null;
  }
}
