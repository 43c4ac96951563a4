/*
 * Looks up each view of the driver trip-detail screen in a root view, stores it in the activity's
 * fields, and wires nine click targets to activity methods through debounced listeners. The
 * constructor does every lookup in one pass, and a missing or wrongly typed view makes it throw,
 * so the layout must contain every listed id. The views that get listeners are also kept in this
 * object's own fields, so that unbind can detach those listeners later. unbind reverses the work
 * by nulling the activity's view fields and detaching the listeners, and it can run once per
 * instance.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.CircleProgressView;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;
import com.yy.mobile.rollingtextview.RollingTextView;

public class DriverTravelDealDetailGoogleActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private DriverTravelDealDetailGoogleActivity target;

  /**
   * Each View field below holds a view that got a click listener, so unbind can clear it.
   * busDriverDetailCardViewDhView and scalingLinView also back activity fields; the other seven
   * views are referenced only here.
   */
  private View busDriverDetailCardViewDhView;

  private View scalingLinView;

  private View cancleTravelView;

  private View navigationTvView;

  private View lookPassengerIconView;

  private View shareImageView;

  private View finishImView;

  private View passengerServaceTvView;

  private View rlyLineView;

  public DriverTravelDealDetailGoogleActivity_ViewBinding(DriverTravelDealDetailGoogleActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set. Otherwise the first lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  public DriverTravelDealDetailGoogleActivity_ViewBinding(final DriverTravelDealDetailGoogleActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call finds the id under source and casts it. A missing id or a
    // wrong class throws IllegalStateException naming the field from the description string, and
    // the remaining bindings are not made.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.driver_deal_detail_google_map_layout = Utils.findRequiredViewAsType(source, R.id.driver_deal_detail_google_map_layout, "field 'driver_deal_detail_google_map_layout'", RelativeLayout.class);
    target.traverDetailSlide = Utils.findRequiredViewAsType(source, R.id.traver_detail_slide, "field 'traverDetailSlide'", SlideBottomPanel.class);
    target.lySlidePanel = Utils.findRequiredViewAsType(source, R.id.ly_slide_panel, "field 'lySlidePanel'", LinearLayout.class);
    target.bus_driver_detail_cardView_yp = Utils.findRequiredViewAsType(source, R.id.bus_driver_detail_cardView_yp, "field 'bus_driver_detail_cardView_yp'", LinearLayout.class);
    // The field name and the id differ here: seekbar is filled from circleProgressBar, which must
    // be a CircleProgressView.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'seekbar'", CircleProgressView.class);
    target.bus_driver_detail_yp_time = Utils.findRequiredViewAsType(source, R.id.bus_driver_detail_yp_time, "field 'bus_driver_detail_yp_time'", TextView.class);
    target.bus_driver_detail_address_tv = Utils.findRequiredViewAsType(source, R.id.bus_driver_detail_address_tv, "field 'bus_driver_detail_address_tv'", TextView.class);
    target.bus_driver_detail_address_down_tv = Utils.findRequiredViewAsType(source, R.id.bus_driver_detail_address_down_tv, "field 'bus_driver_detail_address_down_tv'", TextView.class);
    target.bus_driver_detail_address_up_tv = Utils.findRequiredViewAsType(source, R.id.bus_driver_detail_address_up_tv, "field 'bus_driver_detail_address_up_tv'", TextView.class);
    target.driver_detail_passenger_info_recycler = Utils.findRequiredViewAsType(source, R.id.driver_detail_passenger_info_recycler, "field 'driver_detail_passenger_info_recycler'", RecyclerView.class);
    target.bus_driver_detail_cardView = Utils.findRequiredViewAsType(source, R.id.bus_driver_detail_cardView, "field 'bus_driver_detail_cardView'", CardView.class);
    target.bus_driver_detail_cardView_title = Utils.findRequiredViewAsType(source, R.id.bus_driver_detail_cardView_title, "field 'bus_driver_detail_cardView_title'", TextView.class);
    target.bus_driver_detail_cardView_hint = Utils.findRequiredViewAsType(source, R.id.bus_driver_detail_cardView_hint, "field 'bus_driver_detail_cardView_hint'", TextView.class);
    // A view that also gets a click handler is first fetched untyped and then cast separately. It
    // is then remembered in a field of this object so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.bus_driver_detail_cardView_dh, "field 'bus_driver_detail_cardView_dh' and method 'bus_driver_detail_cardView_dh'");
    target.bus_driver_detail_cardView_dh = Utils.castView(view, R.id.bus_driver_detail_cardView_dh, "field 'bus_driver_detail_cardView_dh'", TextView.class);
    busDriverDetailCardViewDhView = view;
    // DebouncingOnClickListener drops further clicks, on this or any other debounced view, until a
    // posted re-enable runs after the current click is handled. A quick double tap therefore
    // invokes the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind detaches it.
        target.bus_driver_detail_cardView_dh();
      }
    });
    target.driver_detail_address_recycler = Utils.findRequiredViewAsType(source, R.id.driver_detail_address_recycler, "field 'driver_detail_address_recycler'", RecyclerView.class);
    // The fold layout is stored as scaling_lin and its clicks go to scaling_im. rly_line further
    // down also calls scaling_im, so both views trigger the same handler.
    view = Utils.findRequiredView(source, R.id.driver_travel_deal_detail_fold, "field 'scaling_lin' and method 'scaling_im'");
    target.scaling_lin = Utils.castView(view, R.id.driver_travel_deal_detail_fold, "field 'scaling_lin'", LinearLayout.class);
    scalingLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scaling_im();
      }
    });
    target.passenger_travel_fl = Utils.findRequiredViewAsType(source, R.id.passenger_travel_fl, "field 'passenger_travel_fl'", RelativeLayout.class);
    target.arrive_passenger_point = Utils.findRequiredViewAsType(source, R.id.arrive_passenger_point, "field 'arrive_passenger_point'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.rvPsgSeat = Utils.findRequiredViewAsType(source, R.id.rv_psg_seat, "field 'rvPsgSeat'", RecyclerView.class);
    target.driver_qbh_state_layout = Utils.findRequiredViewAsType(source, R.id.driver_qbh_state_layout, "field 'driver_qbh_state_layout'", LinearLayout.class);
    target.driver_qbh_state_line = Utils.findRequiredViewAsType(source, R.id.driver_qbh_state_line, "field 'driver_qbh_state_line'", ImageView.class);
    target.driver_qbh_state_hint = Utils.findRequiredViewAsType(source, R.id.driver_qbh_state_hint, "field 'driver_qbh_state_hint'", TextView.class);
    // rollingTextView is filled from the driver_qbh_state_number id.
    target.rollingTextView = Utils.findRequiredViewAsType(source, R.id.driver_qbh_state_number, "field 'rollingTextView'", RollingTextView.class);
    // From here on, views are bound for clicks only, and the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.cancle_travel, "method 'cancle_travel'");
    cancleTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle_travel();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_tv, "method 'navigation_tv'");
    navigationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigation_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_detail_look_passenger_icon, "method 'driver_detail_look_passenger_icon'");
    lookPassengerIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.driver_detail_look_passenger_icon();
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_detail_share_image, "method 'driver_detail_share_image'");
    shareImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.driver_detail_share_image();
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_im, "method 'finish_im'");
    finishImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish_im();
      }
    });
    view = Utils.findRequiredView(source, R.id.passenger_servace_tv, "method 'passenger_servace_tv'");
    passengerServaceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passenger_servace_tv();
      }
    });
    // Second entry point to scaling_im, alongside the fold layout bound above.
    view = Utils.findRequiredView(source, R.id.rly_line, "method 'scaling_im'");
    rlyLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scaling_im();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before any other work. A repeated call
    // then fails fast with IllegalStateException instead of touching the fields twice.
    DriverTravelDealDetailGoogleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views of this layout. Any use of
    // these fields after unbind gives a NullPointerException.
    target.mMapView = null;
    target.driver_deal_detail_google_map_layout = null;
    target.traverDetailSlide = null;
    target.lySlidePanel = null;
    target.bus_driver_detail_cardView_yp = null;
    target.seekbar = null;
    target.bus_driver_detail_yp_time = null;
    target.bus_driver_detail_address_tv = null;
    target.bus_driver_detail_address_down_tv = null;
    target.bus_driver_detail_address_up_tv = null;
    target.driver_detail_passenger_info_recycler = null;
    target.bus_driver_detail_cardView = null;
    target.bus_driver_detail_cardView_title = null;
    target.bus_driver_detail_cardView_hint = null;
    target.bus_driver_detail_cardView_dh = null;
    target.driver_detail_address_recycler = null;
    target.scaling_lin = null;
    target.passenger_travel_fl = null;
    target.arrive_passenger_point = null;
    target.tvNotice = null;
    target.rvPsgSeat = null;
    target.driver_qbh_state_layout = null;
    target.driver_qbh_state_line = null;
    target.driver_qbh_state_hint = null;
    target.rollingTextView = null;

    // Detaching each listener removes that listener's captured reference to the activity. These
    // fields are non-null here, because the constructor either set all of them or threw.
    busDriverDetailCardViewDhView.setOnClickListener(null);
    busDriverDetailCardViewDhView = null;
    scalingLinView.setOnClickListener(null);
    scalingLinView = null;
    cancleTravelView.setOnClickListener(null);
    cancleTravelView = null;
    navigationTvView.setOnClickListener(null);
    navigationTvView = null;
    lookPassengerIconView.setOnClickListener(null);
    lookPassengerIconView = null;
    shareImageView.setOnClickListener(null);
    shareImageView = null;
    finishImView.setOnClickListener(null);
    finishImView = null;
    passengerServaceTvView.setOnClickListener(null);
    passengerServaceTvView = null;
    rlyLineView.setOnClickListener(null);
    rlyLineView = null;
  }
}
