/*
 * Looks up fifteen views in a WorldFragment's root view, stores each in the matching fragment
 * field, and routes clicks from six views to the fragment's onClick through debouncing listeners.
 * The constructor does all the binding at once. unbind must come after it and can run only once;
 * it nulls every field and detaches every listener the constructor set. The six clicked views are
 * also kept here, because two of them have no field on the fragment and the listeners must be
 * removed from the same views they were put on.
 */
package com.dalmeren.qutaxi.views.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.QcxLoadingPointLine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WorldFragment_ViewBinding implements Unbinder {
  private WorldFragment target;

  /**
   * These fields hold the views that carry a click listener, kept only so unbind can detach it;
   * go_shopping_order_layout and world_activity_tv can be reached from here alone.
   */
  private View worldCityTvView;
  private View gradeLayoutView;
  private View zyLayoutView;
  private View djLayoutView;
  private View shoppingOrderLayoutView;
  private View worldActivityTvView;

  public WorldFragment_ViewBinding(final WorldFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class, and the quoted text names the field in that error, so a layout change that drops one
    // of these ids fails at binding rather than later.
    target.fragment_world_grade_no = Utils.findRequiredViewAsType(source, R.id.fragment_world_grade_no, "field 'fragment_world_grade_no'", LinearLayout.class);
    target.fragment_world_grade_tv = Utils.findRequiredViewAsType(source, R.id.fragment_world_grade_tv, "field 'fragment_world_grade_tv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLifeChild = Utils.findRequiredViewAsType(source, R.id.tab_life_child, "field 'tabLifeChild'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // A view that is both a field and a click source is fetched once as a plain View, then cast
    // for the field, then kept and given a listener, so the cast and the listener apply to the
    // same instance.
    view = Utils.findRequiredView(source, R.id.world_city_tv, "field 'world_city_tv' and method 'onClick'");
    target.world_city_tv = Utils.castView(view, R.id.world_city_tv, "field 'world_city_tv'", TextView.class);
    worldCityTvView = view;
    // The anonymous listener captures target, so this view holds the fragment until unbind clears
    // the listener; a quick repeat click is dropped by the debouncing base class before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.world_activity_point = Utils.findRequiredViewAsType(source, R.id.world_activity_point, "field 'world_activity_point'", QcxLoadingPointLine.class);
    target.world_activity_viewpager = Utils.findRequiredViewAsType(source, R.id.world_activity_viewpager, "field 'world_activity_viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fragment_world_grade_layout, "field 'fragment_world_grade_layout' and method 'onClick'");
    target.fragment_world_grade_layout = Utils.castView(view, R.id.fragment_world_grade_layout, "field 'fragment_world_grade_layout'", RelativeLayout.class);
    gradeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fragment_world_activity_layout = Utils.findRequiredViewAsType(source, R.id.fragment_world_activity_layout, "field 'fragment_world_activity_layout'", LinearLayout.class);
    target.sl_banner = Utils.findRequiredViewAsType(source, R.id.sl_banner, "field 'sl_banner'", Banner.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.mBannerView, "field 'mBannerView'", RelativeLayout.class);
    target.qcx_message_image_ad = Utils.findRequiredViewAsType(source, R.id.qcx_message_image_ad, "field 'qcx_message_image_ad'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.world_live_details_zy_layout, "field 'world_live_details_zy_layout' and method 'onClick'");
    target.world_live_details_zy_layout = Utils.castView(view, R.id.world_live_details_zy_layout, "field 'world_live_details_zy_layout'", RelativeLayout.class);
    zyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.world_live_details_dj_layout, "field 'world_live_details_dj_layout' and method 'onClick'");
    target.world_live_details_dj_layout = Utils.castView(view, R.id.world_live_details_dj_layout, "field 'world_live_details_dj_layout'", TextView.class);
    djLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click handler is wanted here, so this view goes into no fragment field.
    view = Utils.findRequiredView(source, R.id.go_shopping_order_layout, "method 'onClick'");
    shoppingOrderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.world_activity_tv, "method 'onClick'");
    worldActivityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorldFragment target = this.target;
    // A second unbind, or any unbind after the bindings are cleared, throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first and the fragment is kept in a local, which marks the binding as
    // spent while the fields below can still be nulled.
    this.target = null;

    target.fragment_world_grade_no = null;
    target.fragment_world_grade_tv = null;
    target.refreshLayout = null;
    target.tabLifeChild = null;
    target.viewpager = null;
    target.world_city_tv = null;
    target.world_activity_point = null;
    target.world_activity_viewpager = null;
    target.fragment_world_grade_layout = null;
    target.fragment_world_activity_layout = null;
    target.sl_banner = null;
    target.mBannerView = null;
    target.qcx_message_image_ad = null;
    target.world_live_details_zy_layout = null;
    target.world_live_details_dj_layout = null;

    // Removing each listener drops the reference to the fragment that the anonymous class
    // captured, so the views no longer keep it alive.
    worldCityTvView.setOnClickListener(null);
    worldCityTvView = null;
    gradeLayoutView.setOnClickListener(null);
    gradeLayoutView = null;
    zyLayoutView.setOnClickListener(null);
    zyLayoutView = null;
    djLayoutView.setOnClickListener(null);
    djLayoutView = null;
    shoppingOrderLayoutView.setOnClickListener(null);
    shoppingOrderLayoutView = null;
    worldActivityTvView.setOnClickListener(null);
    worldActivityTvView = null;
  }
}
