/*
 * Binds views from a TravelNoneActivity layout to the activity's fields, and routes clicks on
 * seven views to the activity's single onClick method. The constructor looks up every view under
 * one source root and casts it where the field needs a specific type. For each clickable view it
 * also keeps its own reference, so unbind can later detach the listener. unbind clears the stored
 * target before anything else, so calling it twice throws instead of running again.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TravelNoneActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and whose onClick receives every click; set to null by
   * unbind, which is how a second unbind call is detected.
   */
  private TravelNoneActivity target;

  /**
   * These seven references exist only so unbind can remove the click listeners; four of these
   * views have no field on the activity, so this is the only handle on them.
   */
  private View view7f0a1c15;

  private View view7f0a1c0a;

  private View view7f0a1c0c;

  private View view7f0a1c12;

  private View view7f0a1c13;

  private View view7f0a1c0e;

  private View view7f0a1c17;

  public TravelNoneActivity_ViewBinding(TravelNoneActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TravelNoneActivity_ViewBinding(final TravelNoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the view is missing or of another type, and the
    // quoted text names the field in that failure message.
    target.travel_none_new_title = Utils.findRequiredViewAsType(source, R.id.travel_none_new_title, "field 'travel_none_new_title'", TextView.class);
    target.travel_none_new_title_dian = Utils.findRequiredViewAsType(source, R.id.travel_none_new_title_dian, "field 'travel_none_new_title_dian'", TextView.class);
    target.item_travel_start_time = Utils.findRequiredViewAsType(source, R.id.item_travel_start_time, "field 'item_travel_start_time'", TextView.class);
    target.item_travel_time_right_text = Utils.findRequiredViewAsType(source, R.id.item_travel_time_right_text, "field 'item_travel_time_right_text'", TextView.class);
    // Kept as a plain View, so no type check is applied to item_travel_view.
    target.item_travel_view = Utils.findRequiredView(source, R.id.item_travel_view, "field 'item_travel_view'");
    target.travel_none_details_price = Utils.findRequiredViewAsType(source, R.id.travel_none_details_price, "field 'travel_none_details_price'", TextView.class);
    target.travel_none_address_rv = Utils.findRequiredViewAsType(source, R.id.travel_none_address_rv, "field 'travel_none_address_rv'", RecyclerView.class);
    target.item_travel_none_remarks = Utils.findRequiredViewAsType(source, R.id.item_travel_none_remarks, "field 'item_travel_none_remarks'", TextView.class);
    // One lookup serves both the field and the listener, which is why the description names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.travel_none_details_open, "field 'travel_none_details_open' and method 'onClick'");
    // castView checks the type for the field only; the untyped view is what gets stored and wired
    // below.
    target.travel_none_details_open = Utils.castView(view, R.id.travel_none_details_open, "field 'travel_none_details_open'", ImageView.class);
    view7f0a1c0a = view;
    // Butterknife's debouncing listener drops a click that comes before the previous debounced
    // click is re-enabled on the main thread, so a quick double tap across any of these views
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick with the clicked view, so the activity has
        // to tell the sources apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_none_list_hide_tv, "field 'travel_none_list_hide_tv' and method 'onClick'");
    target.travel_none_list_hide_tv = Utils.castView(view, R.id.travel_none_list_hide_tv, "field 'travel_none_list_hide_tv'", TextView.class);
    view7f0a1c0c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_none_match_type_driver, "field 'travel_none_match_type_driver' and method 'onClick'");
    target.travel_none_match_type_driver = Utils.castView(view, R.id.travel_none_match_type_driver, "field 'travel_none_match_type_driver'", RelativeLayout.class);
    view7f0a1c0e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.iv_match_empty = Utils.findRequiredViewAsType(source, R.id.iv_match_empty, "field 'iv_match_empty'", ImageView.class);
    target.travel_none_refresh = Utils.findRequiredViewAsType(source, R.id.travel_none_refresh, "field 'travel_none_refresh'", SmartRefreshLayout.class);
    target.travel_none_lists = Utils.findRequiredViewAsType(source, R.id.travel_none_lists, "field 'travel_none_lists'", RecyclerView.class);
    target.travel_none_appbar = Utils.findRequiredViewAsType(source, R.id.travel_none_appbar, "field 'travel_none_appbar'", AppBarLayout.class);
    target.travel_none_title_visibility = Utils.findRequiredViewAsType(source, R.id.travel_none_title_visibility, "field 'travel_none_title_visibility'", TextView.class);
    // Click-only binding: the activity has no field for this view, so it is reachable only through
    // view7f0a1c13.
    view = Utils.findRequiredView(source, R.id.travel_none_title_finish, "method 'onClick'");
    view7f0a1c13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_none_title_right, "method 'onClick'");
    view7f0a1c15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_notification_layout, "method 'onClick'");
    view7f0a1c17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_none_share_image, "method 'onClick'");
    view7f0a1c12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TravelNoneActivity target = this.target;
    // Fails fast on a repeated unbind instead of dereferencing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after teardown; code that reads
    // these fields afterwards sees null.
    target.travel_none_new_title = null;
    target.travel_none_new_title_dian = null;
    target.item_travel_start_time = null;
    target.item_travel_time_right_text = null;
    target.item_travel_view = null;
    target.travel_none_details_price = null;
    target.travel_none_address_rv = null;
    target.item_travel_none_remarks = null;
    target.travel_none_details_open = null;
    target.travel_none_list_hide_tv = null;
    target.travel_none_match_type_driver = null;
    target.tv_notice = null;
    target.iv_match_empty = null;
    target.travel_none_refresh = null;
    target.travel_none_lists = null;
    target.travel_none_appbar = null;
    target.travel_none_title_visibility = null;

    // The anonymous listeners capture the activity, so removing them drops each view's reference
    // back to it; this relies on the constructor having set all seven references.
    view7f0a1c0a.setOnClickListener(null);
    view7f0a1c0a = null;
    view7f0a1c0c.setOnClickListener(null);
    view7f0a1c0c = null;
    view7f0a1c0e.setOnClickListener(null);
    view7f0a1c0e = null;
    view7f0a1c13.setOnClickListener(null);
    view7f0a1c13 = null;
    view7f0a1c15.setOnClickListener(null);
    view7f0a1c15 = null;
    view7f0a1c17.setOnClickListener(null);
    view7f0a1c17 = null;
    view7f0a1c12.setOnClickListener(null);
    view7f0a1c12 = null;
  }
}
