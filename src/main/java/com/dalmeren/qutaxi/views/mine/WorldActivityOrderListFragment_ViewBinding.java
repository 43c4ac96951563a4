/*
 * Looks up the refresh layout, list and empty-state view of the activity-order fragment inside the
 * given root view and stores them in the fragment's fields, and unbind clears them again. Each
 * lookup throws if the id is missing or the view has another class. unbind throws on a second
 * call, because the first call sets target to null.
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

public class WorldActivityOrderListFragment_ViewBinding implements Unbinder {
  private WorldActivityOrderListFragment target;

  @UiThread
  public WorldActivityOrderListFragment_ViewBinding(WorldActivityOrderListFragment target,
      View source) {
    this.target = target;

    target.history_refresh = Utils.findRequiredViewAsType(source, R.id.history_refresh, "field 'history_refresh'", SmartRefreshLayout.class);
    target.history_rv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'history_rv'", RecyclerView.class);
    target.without_ll = Utils.findRequiredViewAsType(source, R.id.without_ll, "field 'without_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorldActivityOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's finishLoading skips its spinner calls.
    target.history_refresh = null;
    target.history_rv = null;
    target.without_ll = null;
  }
}
