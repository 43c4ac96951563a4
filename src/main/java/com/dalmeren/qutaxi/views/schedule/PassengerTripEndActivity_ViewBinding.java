/*
 * Connects PassengerTripEndActivity's view fields to the views in its layout and sends clicks on
 * five views to the activity's single OnClick method. The constructor looks up each view by
 * resource id in the source tree, casts it to the field's type and stores it on the target. The
 * five clickable views are also kept here so unbind can detach their listeners. unbind nulls every
 * bound field, removes those listeners and may run only once. A missing id or a wrong view type
 * fails during construction with a message naming the field or method.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.AutoHWRelativeLayout;

public class PassengerTripEndActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private PassengerTripEndActivity target;

  /**
   * Each of these five fields keeps a clicked view only so unbind can remove its listener; two of
   * them, the trip_end_kf and trip_end_bus_t_rule views, have no field on the activity at all.
   */
  private View viewTripEndYesSlCd;

  private View viewPassengerEndBoxState;

  private View viewPassengerEndToHome;

  private View viewTripEndKf;

  private View viewTripEndBusTRule;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public PassengerTripEndActivity_ViewBinding(PassengerTripEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassengerTripEndActivity_ViewBinding(final PassengerTripEndActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view, which is needed both for the field cast and for
    // attaching the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class, quoting the description string.
    target.passenger_end_time = Utils.findRequiredViewAsType(source, R.id.passenger_end_time, "field 'passenger_end_time'", TextView.class);
    target.passenger_end_num = Utils.findRequiredViewAsType(source, R.id.passenger_end_num, "field 'passenger_end_num'", TextView.class);
    target.passenger_end_address_rv = Utils.findRequiredViewAsType(source, R.id.passenger_end_address_rv, "field 'passenger_end_address_rv'", RecyclerView.class);
    target.trip_end_type_tv = Utils.findRequiredViewAsType(source, R.id.trip_end_type_tv, "field 'trip_end_type_tv'", TextView.class);
    target.passenger_end_info_recycler = Utils.findRequiredViewAsType(source, R.id.passenger_end_info_recycler, "field 'passenger_end_info_recycler'", RecyclerView.class);
    target.trip_end_price = Utils.findRequiredViewAsType(source, R.id.trip_end_price, "field 'trip_end_price'", TextView.class);
    target.trip_end_fee_layout = Utils.findRequiredViewAsType(source, R.id.trip_end_fee_layout, "field 'trip_end_fee_layout'", RelativeLayout.class);
    target.trip_end_fee = Utils.findRequiredViewAsType(source, R.id.trip_end_fee, "field 'trip_end_fee'", TextView.class);
    target.trip_end_bus_t_layout = Utils.findRequiredViewAsType(source, R.id.trip_end_bus_t_layout, "field 'trip_end_bus_t_layout'", RelativeLayout.class);
    target.trip_end_bus_t = Utils.findRequiredViewAsType(source, R.id.trip_end_bus_t, "field 'trip_end_bus_t'", TextView.class);
    target.passenger_end_sum_money = Utils.findRequiredViewAsType(source, R.id.passenger_end_sum_money, "field 'passenger_end_sum_money'", TextView.class);
    target.passenger_end_sum_cple = Utils.findRequiredViewAsType(source, R.id.passenger_end_sum_cple, "field 'passenger_end_sum_cple'", TextView.class);
    // Found and cast in two steps because the same view serves as the field value and as the
    // listener source.
    view = Utils.findRequiredView(source, R.id.trip_end_yes_sl_cd, "field 'trip_end_yes_sl_cd' and method 'OnClick'");
    target.trip_end_yes_sl_cd = Utils.castView(view, R.id.trip_end_yes_sl_cd, "field 'trip_end_yes_sl_cd'", TextView.class);
    viewTripEndYesSlCd = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks, so a quick double tap
    // reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same OnClick, so the activity must tell them apart by the
        // passed view, for example by its id.
        target.OnClick(p0);
      }
    });
    target.trip_end_yes_sl_image = Utils.findRequiredViewAsType(source, R.id.trip_end_yes_sl_image, "field 'trip_end_yes_sl_image'", ImageView.class);
    target.trip_end_yes_sl_cd_money = Utils.findRequiredViewAsType(source, R.id.trip_end_yes_sl_cd_money, "field 'trip_end_yes_sl_cd_money'", TextView.class);
    target.passenger_end_share_state = Utils.findRequiredViewAsType(source, R.id.passenger_end_share_state, "field 'passenger_end_share_state'", TextView.class);
    target.passenger_end_share_image = Utils.findRequiredViewAsType(source, R.id.passenger_end_share_image, "field 'passenger_end_share_image'", ImageView.class);
    target.passenger_end_share_money = Utils.findRequiredViewAsType(source, R.id.passenger_end_share_money, "field 'passenger_end_share_money'", TextView.class);
    target.passenger_end_box_layout = Utils.findRequiredViewAsType(source, R.id.passenger_end_box_layout, "field 'passenger_end_box_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.passenger_end_box_state, "field 'passenger_end_box_state' and method 'OnClick'");
    target.passenger_end_box_state = Utils.castView(view, R.id.passenger_end_box_state, "field 'passenger_end_box_state'", TextView.class);
    viewPassengerEndBoxState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.passenger_end_box_image = Utils.findRequiredViewAsType(source, R.id.passenger_end_box_image, "field 'passenger_end_box_image'", ImageView.class);
    target.passenger_end_box_money = Utils.findRequiredViewAsType(source, R.id.passenger_end_box_money, "field 'passenger_end_box_money'", TextView.class);
    target.passenger_end_sum_money_ = Utils.findRequiredViewAsType(source, R.id.passenger_end_sum_money_, "field 'passenger_end_sum_money_'", TextView.class);
    target.trip_end_auto_layout = Utils.findRequiredViewAsType(source, R.id.trip_end_auto_layout, "field 'trip_end_auto_layout'", AutoHWRelativeLayout.class);
    // The mapView field is bound from the id trip_end_mapview, so its name does not match the id.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.trip_end_mapview, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.passenger_end_to_home, "field 'passenger_end_to_home' and method 'OnClick'");
    target.passenger_end_to_home = Utils.castView(view, R.id.passenger_end_to_home, "field 'passenger_end_to_home'", TextView.class);
    viewPassengerEndToHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.trip_end_info_layout = Utils.findRequiredViewAsType(source, R.id.trip_end_info_layout, "field 'trip_end_info_layout'", LinearLayout.class);
    target.trip_end_gl = Utils.findRequiredViewAsType(source, R.id.trip_end_gl, "field 'trip_end_gl'", TextView.class);
    target.trip_end_open_time = Utils.findRequiredViewAsType(source, R.id.trip_end_open_time, "field 'trip_end_open_time'", TextView.class);
    target.trip_end_end_time = Utils.findRequiredViewAsType(source, R.id.trip_end_end_time, "field 'trip_end_end_time'", TextView.class);
    // Bound for the click only; the description names just the method because no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.trip_end_kf, "method 'OnClick'");
    viewTripEndKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_end_bus_t_rule, "method 'OnClick'");
    viewTripEndBusTRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the instance field can be nulled first and the rest of the method still
    // reaches the activity.
    PassengerTripEndActivity target = this.target;
    // A second unbind call, or one after a failed clear, throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object itself stays
    // reachable after its layout is gone.
    target.passenger_end_time = null;
    target.passenger_end_num = null;
    target.passenger_end_address_rv = null;
    target.trip_end_type_tv = null;
    target.passenger_end_info_recycler = null;
    target.trip_end_price = null;
    target.trip_end_fee_layout = null;
    target.trip_end_fee = null;
    target.trip_end_bus_t_layout = null;
    target.trip_end_bus_t = null;
    target.passenger_end_sum_money = null;
    target.passenger_end_sum_cple = null;
    target.trip_end_yes_sl_cd = null;
    target.trip_end_yes_sl_image = null;
    target.trip_end_yes_sl_cd_money = null;
    target.passenger_end_share_state = null;
    target.passenger_end_share_image = null;
    target.passenger_end_share_money = null;
    target.passenger_end_box_layout = null;
    target.passenger_end_box_state = null;
    target.passenger_end_box_image = null;
    target.passenger_end_box_money = null;
    target.passenger_end_sum_money_ = null;
    target.trip_end_auto_layout = null;
    target.mapView = null;
    target.passenger_end_to_home = null;
    target.trip_end_info_layout = null;
    target.trip_end_gl = null;
    target.trip_end_open_time = null;
    target.trip_end_end_time = null;

    // Each anonymous listener holds the target, so clearing it stops the views from keeping the
    // activity reachable; the stored views are then dropped too.
    viewTripEndYesSlCd.setOnClickListener(null);
    viewTripEndYesSlCd = null;
    viewPassengerEndBoxState.setOnClickListener(null);
    viewPassengerEndBoxState = null;
    viewPassengerEndToHome.setOnClickListener(null);
    viewPassengerEndToHome = null;
    viewTripEndKf.setOnClickListener(null);
    viewTripEndKf = null;
    viewTripEndBusTRule.setOnClickListener(null);
    viewTripEndBusTRule = null;
  }
}
