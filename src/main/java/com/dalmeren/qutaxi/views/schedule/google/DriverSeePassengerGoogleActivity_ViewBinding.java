/*
 * Connects DriverSeePassengerGoogleActivity to its layout through ButterKnife. The constructor
 * looks up each view by id under a root view and stores it in a field of the activity. It also
 * attaches a debounced click listener to eleven views, all of which forward to the activity's
 * single onClick. The binding keeps its own references to those clickable views so that unbind can
 * later detach the listeners and null every view field it assigned. unbind may run only once per
 * binding.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.baidu.mapapi.map.MapView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.yy.mobile.rollingtextview.RollingTextView;

public class DriverSeePassengerGoogleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here marks the binding as already cleared.
   */
  private DriverSeePassengerGoogleActivity target;

  /**
   * Each of these View fields exists only so unbind can remove the click listener set on that
   * view.
   */
  private View civPassengerHeadView;

  private View seePassengerKeepView;

  private View tvInviteBtnView;

  private View passengerTravelDetailShareView;

  private View seePassengerCardViewDhView;

  /**
   * The six views from here on are bound for clicks only and have no field on the activity, so
   * these references are the only way unbind can reach them.
   */
  private View seePassengerImView;

  private View seePassengerPhoneView;

  private View passengerTravelDetailCloseView;

  private View driverSeePassNavigationView;

  private View driverSeePassCancelTravelView;

  private View driverSeePassCallserviceView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the first required lookup fails.
   */
  public DriverSeePassengerGoogleActivity_ViewBinding(DriverSeePassengerGoogleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source in the order below. A missing id or a view of the wrong type
   * throws IllegalStateException with the quoted description naming the field or method, and views
   * bound before the failure stay assigned.
   */
  public DriverSeePassengerGoogleActivity_ViewBinding(final DriverSeePassengerGoogleActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it carries the found view from lookup to the cast, the saved
    // reference and the listener.
    View view;
    // findRequiredViewAsType does the lookup and type check in one call; it is used for views that
    // only need a field and no listener, so no View reference is kept for them.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.passenger_travel_detail_mapview, "field 'mMapView'", MapView.class);
    target.passenger_travel_detail_google_map_layout = Utils.findRequiredViewAsType(source, R.id.passenger_travel_detail_google_map_layout, "field 'passenger_travel_detail_google_map_layout'", RelativeLayout.class);
    // Found untyped first so the same instance serves both as the activity field, after the cast,
    // and as the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.see_passenger_header_image, "field 'civPassengerHead' and method 'onClick'");
    target.civPassengerHead = Utils.castView(view, R.id.see_passenger_header_image, "field 'civPassengerHead'", RoundImageView.class);
    civPassengerHeadView = view;
    // The debouncing listener ignores a click that arrives before the re-enable step, posted by
    // the previously accepted click, has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners end in this one call; the tapped view passed in is the only thing
        // that tells the sources apart.
        target.onClick(p0);
      }
    });
    target.see_passenger_name = Utils.findRequiredViewAsType(source, R.id.see_passenger_name, "field 'see_passenger_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.see_passenger_keep, "field 'see_passenger_keep' and method 'onClick'");
    target.see_passenger_keep = Utils.castView(view, R.id.see_passenger_keep, "field 'see_passenger_keep'", TextView.class);
    seePassengerKeepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.see_passenger_hy = Utils.findRequiredViewAsType(source, R.id.see_passenger_hy, "field 'see_passenger_hy'", TextView.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", RadiusTextView.class);
    // The activity field name differs from the layout id here and in the next five lines; renaming
    // either side must keep each pair matched, or the lookup throws.
    target.tvExpandTime = Utils.findRequiredViewAsType(source, R.id.see_passenger_time, "field 'tvExpandTime'", TextView.class);
    target.tvExpandByTheWay = Utils.findRequiredViewAsType(source, R.id.see_passenger_sl, "field 'tvExpandByTheWay'", TextView.class);
    target.tvExpandStartAddr = Utils.findRequiredViewAsType(source, R.id.see_passenger_address_start, "field 'tvExpandStartAddr'", TextView.class);
    target.tvExpandStartDistance = Utils.findRequiredViewAsType(source, R.id.see_passenger_address_start_km, "field 'tvExpandStartDistance'", TextView.class);
    target.tvExpandEndAddr = Utils.findRequiredViewAsType(source, R.id.see_passenger_address_end, "field 'tvExpandEndAddr'", TextView.class);
    target.tvExpandEndDistance = Utils.findRequiredViewAsType(source, R.id.see_passenger_address_end_km, "field 'tvExpandEndDistance'", TextView.class);
    target.see_passenger_price = Utils.findRequiredViewAsType(source, R.id.see_passenger_price, "field 'see_passenger_price'", TextView.class);
    target.see_passenger_thank_fee = Utils.findRequiredViewAsType(source, R.id.see_passenger_thank_fee, "field 'see_passenger_thank_fee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.passenger_travel_detail_btn, "field 'tvInviteBtn' and method 'onClick'");
    target.tvInviteBtn = Utils.castView(view, R.id.passenger_travel_detail_btn, "field 'tvInviteBtn'", TextView.class);
    tvInviteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.driver_see_pass_layout = Utils.findRequiredViewAsType(source, R.id.driver_see_pass_layout, "field 'driver_see_pass_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.passenger_travel_detail_share, "field 'passenger_travel_detail_share' and method 'onClick'");
    target.passenger_travel_detail_share = Utils.castView(view, R.id.passenger_travel_detail_share, "field 'passenger_travel_detail_share'", ImageView.class);
    passengerTravelDetailShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.see_passenger_cardView = Utils.findRequiredViewAsType(source, R.id.see_passenger_cardView, "field 'see_passenger_cardView'", CardView.class);
    target.see_passenger_cardView_title = Utils.findRequiredViewAsType(source, R.id.see_passenger_cardView_title, "field 'see_passenger_cardView_title'", TextView.class);
    target.see_passenger_cardView_hint = Utils.findRequiredViewAsType(source, R.id.see_passenger_cardView_hint, "field 'see_passenger_cardView_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.see_passenger_cardView_dh, "field 'see_passenger_cardView_dh' and method 'onClick'");
    target.see_passenger_cardView_dh = Utils.castView(view, R.id.see_passenger_cardView_dh, "field 'see_passenger_cardView_dh'", TextView.class);
    seePassengerCardViewDhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.driver_qbh_state_layout = Utils.findRequiredViewAsType(source, R.id.driver_qbh_state_layout, "field 'driver_qbh_state_layout'", LinearLayout.class);
    target.driver_qbh_state_line = Utils.findRequiredViewAsType(source, R.id.driver_qbh_state_line, "field 'driver_qbh_state_line'", ImageView.class);
    target.driver_qbh_state_hint = Utils.findRequiredViewAsType(source, R.id.driver_qbh_state_hint, "field 'driver_qbh_state_hint'", TextView.class);
    // Another field whose name differs from its layout id, driver_qbh_state_number; the class
    // check requires the layout to hold a RollingTextView there.
    target.rollingTextView = Utils.findRequiredViewAsType(source, R.id.driver_qbh_state_number, "field 'rollingTextView'", RollingTextView.class);
    // The description names only the method: this view gets a listener but no activity field, so
    // unbind reaches it solely through seePassengerImView.
    view = Utils.findRequiredView(source, R.id.see_passenger_im, "method 'onClick'");
    seePassengerImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_passenger_phone, "method 'onClick'");
    seePassengerPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_travel_detail_close, "method 'onClick'");
    passengerTravelDetailCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_see_pass_navigation, "method 'onClick'");
    driverSeePassNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_see_pass_cancel_travel, "method 'onClick'");
    driverSeePassCancelTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_see_pass_callservice, "method 'onClick'");
    driverSeePassCallserviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverSeePassengerGoogleActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the null target is the only
    // record that clearing already happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets, so the binding stops holding the activity while the local copy
    // still serves the field resets below.
    this.target = null;

    // Dropping these references means the activity no longer holds any view it received from this
    // binding.
    target.mMapView = null;
    target.passenger_travel_detail_google_map_layout = null;
    target.civPassengerHead = null;
    target.see_passenger_name = null;
    target.see_passenger_keep = null;
    target.see_passenger_hy = null;
    target.tvMsgNum = null;
    target.tvExpandTime = null;
    target.tvExpandByTheWay = null;
    target.tvExpandStartAddr = null;
    target.tvExpandStartDistance = null;
    target.tvExpandEndAddr = null;
    target.tvExpandEndDistance = null;
    target.see_passenger_price = null;
    target.see_passenger_thank_fee = null;
    target.tvInviteBtn = null;
    target.driver_see_pass_layout = null;
    target.passenger_travel_detail_share = null;
    target.see_passenger_cardView = null;
    target.see_passenger_cardView_title = null;
    target.see_passenger_cardView_hint = null;
    target.see_passenger_cardView_dh = null;
    target.driver_qbh_state_layout = null;
    target.driver_qbh_state_line = null;
    target.driver_qbh_state_hint = null;
    target.rollingTextView = null;

    // Each listener is an anonymous class that captures target, so removing it cuts the path from
    // the view back to the activity. Each saved view is then nulled so the binding keeps no views
    // either.
    civPassengerHeadView.setOnClickListener(null);
    civPassengerHeadView = null;
    seePassengerKeepView.setOnClickListener(null);
    seePassengerKeepView = null;
    tvInviteBtnView.setOnClickListener(null);
    tvInviteBtnView = null;
    passengerTravelDetailShareView.setOnClickListener(null);
    passengerTravelDetailShareView = null;
    seePassengerCardViewDhView.setOnClickListener(null);
    seePassengerCardViewDhView = null;
    seePassengerImView.setOnClickListener(null);
    seePassengerImView = null;
    seePassengerPhoneView.setOnClickListener(null);
    seePassengerPhoneView = null;
    passengerTravelDetailCloseView.setOnClickListener(null);
    passengerTravelDetailCloseView = null;
    driverSeePassNavigationView.setOnClickListener(null);
    driverSeePassNavigationView = null;
    driverSeePassCancelTravelView.setOnClickListener(null);
    driverSeePassCancelTravelView = null;
    driverSeePassCallserviceView.setOnClickListener(null);
    driverSeePassCallserviceView = null;
  }
}
