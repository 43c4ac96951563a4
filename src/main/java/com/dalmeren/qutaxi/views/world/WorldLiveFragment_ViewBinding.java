/*
 * Binds the list fragment's eight layout views to its fields under a root view the caller passes,
 * and routes clicks on the date row to the fragment's onClick. unbind reverses this: it nulls each
 * field, detaches the listener and drops its own references. A second unbind call fails.
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorldLiveFragment_ViewBinding implements Unbinder {
  private WorldLiveFragment target;

  /**
   * Kept only so unbind can detach the click listener from the date row.
   */
  private View view7f0a0aea;

  public WorldLiveFragment_ViewBinding(final WorldLiveFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at once, with the quoted field named in the
    // message.
    target.world_live_refresh = Utils.findRequiredViewAsType(source, R.id.world_live_refresh, "field 'world_live_refresh'", SmartRefreshLayout.class);
    target.world_live_recycler = Utils.findRequiredViewAsType(source, R.id.world_live_recycler, "field 'world_live_recycler'", RecyclerView.class);
    target.world_live_no_date_layout = Utils.findRequiredViewAsType(source, R.id.world_live_no_date_layout, "field 'world_live_no_date_layout'", LinearLayout.class);
    target.world_live_no_date_image = Utils.findRequiredViewAsType(source, R.id.world_live_no_date_image, "field 'world_live_no_date_image'", ImageView.class);
    target.world_live_no_date_tv = Utils.findRequiredViewAsType(source, R.id.world_live_no_date_tv, "field 'world_live_no_date_tv'", TextView.class);
    target.world_live_wan = Utils.findRequiredViewAsType(source, R.id.world_live_wan, "field 'world_live_wan'", TextView.class);
    target.world_live_ru_time = Utils.findRequiredViewAsType(source, R.id.world_live_ru_time, "field 'world_live_ru_time'", TextView.class);
    target.world_live_li_time = Utils.findRequiredViewAsType(source, R.id.world_live_li_time, "field 'world_live_li_time'", TextView.class);
    // The date row has no field on the fragment. It is looked up only to attach the listener that
    // forwards to onClick, whose id check it passes.
    view = Utils.findRequiredView(source, R.id.fragment_world_live_time_layout, "method 'onClick'");
    view7f0a0aea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorldLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.world_live_refresh = null;
    target.world_live_recycler = null;
    target.world_live_no_date_layout = null;
    target.world_live_no_date_image = null;
    target.world_live_no_date_tv = null;
    target.world_live_wan = null;
    target.world_live_ru_time = null;
    target.world_live_li_time = null;

    // Detaching the listener stops the row from holding a reference to the fragment.
    view7f0a0aea.setOnClickListener(null);
    view7f0a0aea = null;
  }
}
