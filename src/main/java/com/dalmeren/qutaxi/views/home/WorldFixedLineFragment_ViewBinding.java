/*
 * Looks up the three views of the world fixed-line page in the inflated layout, writes them into
 * the fragment's fields and clears them again on unbind. The constructor must run once the layout
 * exists, and unbind works only once; a second call throws.
 */
package com.dalmeren.qutaxi.views.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the world fixed-line page's refresh layout, list and empty view.
 */
public class WorldFixedLineFragment_ViewBinding implements Unbinder {
  private WorldFixedLineFragment target;

  public WorldFixedLineFragment_ViewBinding(WorldFixedLineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so a layout change shows up here rather than as a null later.
    target.world_fixed_line_refresh = Utils.findRequiredViewAsType(source, R.id.world_fixed_line_refresh, "field 'world_fixed_line_refresh'", SmartRefreshLayout.class);
    target.world_fixed_line_recycler = Utils.findRequiredViewAsType(source, R.id.world_fixed_line_recycler, "field 'world_fixed_line_recycler'", RecyclerView.class);
    target.world_fixed_line_no_data = Utils.findRequiredViewAsType(source, R.id.world_fixed_line_no_data, "field 'world_fixed_line_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorldFixedLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.world_fixed_line_refresh = null;
    target.world_fixed_line_recycler = null;
    target.world_fixed_line_no_data = null;
  }
}
