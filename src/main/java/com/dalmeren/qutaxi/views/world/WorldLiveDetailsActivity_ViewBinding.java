/*
 * Binds the details activity's layout views to its fields and routes clicks on five views to its
 * single onClick method. The constructor looks each view up under a root view and casts it to the
 * field's type. For each clickable view it keeps a reference here so unbind can later detach the
 * listener. unbind clears every field on the activity and every view held here, and it may run
 * only once per binding.
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.video.banner.ChangeBanner;
import com.dalmeren.qutaxi.widget.AllHeightRecyclerView;

public class WorldLiveDetailsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private WorldLiveDetailsActivity target;

  /**
   * Held only so unbind can remove the click listener set on it; the other four view fields below
   * serve the same purpose.
   */
  private View view7f0a1ef8;

  private View view7f0a1f07;

  private View view7f0a1ef9;

  private View view7f0a1efd;

  private View view7f0a1f02;

  public WorldLiveDetailsActivity_ViewBinding(WorldLiveDetailsActivity target) {
    // Searches the whole window starting at the decor view, so the activity's content must already
    // be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorldLiveDetailsActivity_ViewBinding(final WorldLiveDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent under source or the view
    // has another type. A layout change therefore fails at bind time rather than showing up later
    // as a null.
    target.world_live_details_banner = Utils.findRequiredViewAsType(source, R.id.world_live_details_banner, "field 'world_live_details_banner'", ChangeBanner.class);
    target.world_live_details_title = Utils.findRequiredViewAsType(source, R.id.world_live_details_title, "field 'world_live_details_title'", TextView.class);
    target.world_live_details_position_tv = Utils.findRequiredViewAsType(source, R.id.world_live_details_position_tv, "field 'world_live_details_position_tv'", TextView.class);
    target.world_live_details_wan = Utils.findRequiredViewAsType(source, R.id.world_live_details_wan, "field 'world_live_details_wan'", TextView.class);
    target.world_live_details_ru_time = Utils.findRequiredViewAsType(source, R.id.world_live_details_ru_time, "field 'world_live_details_ru_time'", TextView.class);
    target.world_live_details_li_time = Utils.findRequiredViewAsType(source, R.id.world_live_details_li_time, "field 'world_live_details_li_time'", TextView.class);
    target.world_live_details_person_number = Utils.findRequiredViewAsType(source, R.id.world_live_details_person_number, "field 'world_live_details_person_number'", TextView.class);
    target.world_live_details_web = Utils.findRequiredViewAsType(source, R.id.world_live_details_web, "field 'world_live_details_web'", WebView.class);
    target.world_live_details_recycler = Utils.findRequiredViewAsType(source, R.id.world_live_details_recycler, "field 'world_live_details_recycler'", AllHeightRecyclerView.class);
    target.world_live_room_no_layout = Utils.findRequiredViewAsType(source, R.id.world_live_room_no_layout, "field 'world_live_room_no_layout'", LinearLayout.class);
    // This view is both stored in a field and wired to onClick, so it is found untyped first, cast
    // separately and then given a listener.
    view = Utils.findRequiredView(source, R.id.world_live_details_dj_layout, "field 'world_live_details_dj_layout' and method 'onClick'");
    target.world_live_details_dj_layout = Utils.castView(view, R.id.world_live_details_dj_layout, "field 'world_live_details_dj_layout'", TextView.class);
    view7f0a1ef8 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding. It passes the clicked
    // view so that one onClick method can serve all five views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.world_live_details_zy_layout, "field 'world_live_details_zy_layout' and method 'onClick'");
    target.world_live_details_zy_layout = Utils.castView(view, R.id.world_live_details_zy_layout, "field 'world_live_details_zy_layout'", RelativeLayout.class);
    view7f0a1f07 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining three views have no field on the activity; they are looked up only to attach
    // the click listener.
    view = Utils.findRequiredView(source, R.id.world_live_details_finish, "method 'onClick'");
    view7f0a1ef9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.world_live_details_position_layout, "method 'onClick'");
    view7f0a1efd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.world_live_details_time_person_layout, "method 'onClick'");
    view7f0a1f02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorldLiveDetailsActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.world_live_details_banner = null;
    target.world_live_details_title = null;
    target.world_live_details_position_tv = null;
    target.world_live_details_wan = null;
    target.world_live_details_ru_time = null;
    target.world_live_details_li_time = null;
    target.world_live_details_person_number = null;
    target.world_live_details_web = null;
    target.world_live_details_recycler = null;
    target.world_live_room_no_layout = null;
    target.world_live_details_dj_layout = null;
    target.world_live_details_zy_layout = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    view7f0a1ef8.setOnClickListener(null);
    view7f0a1ef8 = null;
    view7f0a1f07.setOnClickListener(null);
    view7f0a1f07 = null;
    view7f0a1ef9.setOnClickListener(null);
    view7f0a1ef9 = null;
    view7f0a1efd.setOnClickListener(null);
    view7f0a1efd = null;
    view7f0a1f02.setOnClickListener(null);
    view7f0a1f02 = null;
  }
}
