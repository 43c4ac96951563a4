/*
 * Connects a WorldPlayFragment's six view fields to a view tree. The constructor looks each one up
 * by id and type under source, and unbind sets them back to null so the fragment drops its
 * references. unbind may run only once; the cleared target records that it has run.
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

//WorldPlayFragment_ViewBinding绑定
public class WorldPlayFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private WorldPlayFragment target;

  /**
   * Any missing id or wrong view class throws, and the fields after it stay unset.
   */
  public WorldPlayFragment_ViewBinding(WorldPlayFragment target, View source) {
    this.target = target;

    target.world_live_refresh = Utils.findRequiredViewAsType(source, R.id.world_live_refresh, "field 'world_live_refresh'", SmartRefreshLayout.class);
    target.world_live_recycler = Utils.findRequiredViewAsType(source, R.id.world_live_recycler, "field 'world_live_recycler'", RecyclerView.class);
    target.world_live_no_date_layout = Utils.findRequiredViewAsType(source, R.id.world_live_no_date_layout, "field 'world_live_no_date_layout'", LinearLayout.class);
    target.world_live_no_date_image = Utils.findRequiredViewAsType(source, R.id.world_live_no_date_image, "field 'world_live_no_date_image'", ImageView.class);
    target.world_live_no_date_tv = Utils.findRequiredViewAsType(source, R.id.world_live_no_date_tv, "field 'world_live_no_date_tv'", TextView.class);
    target.fragment_world_live_time_layout = Utils.findRequiredViewAsType(source, R.id.fragment_world_live_time_layout, "field 'fragment_world_live_time_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WorldPlayFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // WorldPlayFragment checks world_live_refresh for null, so its network callbacks touch no
    // views once these fields are cleared.
    target.world_live_refresh = null;
    target.world_live_recycler = null;
    target.world_live_no_date_layout = null;
    target.world_live_no_date_image = null;
    target.world_live_no_date_tv = null;
    target.fragment_world_live_time_layout = null;
  }
}
