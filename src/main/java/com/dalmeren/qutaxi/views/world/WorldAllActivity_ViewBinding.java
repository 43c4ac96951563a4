/*
 * Finds the refresh layout and the recycler view by id under a root view and stores them in the
 * activity's fields; unbind sets those fields back to null.
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorldAllActivity_ViewBinding implements Unbinder {
  private WorldAllActivity target;

  public WorldAllActivity_ViewBinding(WorldAllActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public WorldAllActivity_ViewBinding(WorldAllActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is absent or the view has
    // another type.
    target.world_activity_refresh = Utils.findRequiredViewAsType(source, R.id.world_activity_refresh, "field 'world_activity_refresh'", SmartRefreshLayout.class);
    target.world_activity_recycler = Utils.findRequiredViewAsType(source, R.id.world_activity_recycler, "field 'world_activity_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorldAllActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.world_activity_refresh = null;
    target.world_activity_recycler = null;
  }
}
