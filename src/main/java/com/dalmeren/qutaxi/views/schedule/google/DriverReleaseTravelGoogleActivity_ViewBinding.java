/*
 * Looks up the views of a route-planning screen in a given root view, stores each one into a field
 * of the activity, and attaches click listeners that call the activity's handler methods. The
 * constructor does every lookup in one pass and fails at the first view that is missing or has the
 * wrong type. unbind() reverses the work by nulling the activity's view fields and detaching every
 * listener attached here. The private View fields exist only so unbind() can reach the clickable
 * views again, including four that have no field on the activity. unbind() may run once per
 * instance; a second call throws.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.baidu.mapapi.map.MapView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;

public class DriverReleaseTravelGoogleActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is non-null from construction until unbind(), where null
   * marks the binding as already cleared.
   */
  private DriverReleaseTravelGoogleActivity target;

  /**
   * Each private View below holds one view that got a click listener here, kept so unbind() can
   * remove that listener. Fourteen are kept in total. For frame_support_cple,
   * select_route_strategy_back, select_route_strategy_complete and
   * select_route_strategy_only_one_complete this is the only stored reference, because the
   * activity has no field for them.
   */
  private View recommendLine;

  private View alterNative2;

  private View alterNative3;

  private View resetLocation;

  private View btnSelectOnMap;

  private View frame_support_cple;

  private View ivStartClear;

  private View ivEndClear;

  private View new_pick_up_layout;

  private View new_no_pick_up_layout;

  private View select_route_strategy_add_point;

  private View select_route_strategy_back;

  private View select_route_strategy_complete;

  private View select_route_strategy_only_one_complete;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; a lookup before that finds nothing, and the first required view makes construction
   * throw.
   */
  @UiThread
  public DriverReleaseTravelGoogleActivity_ViewBinding(DriverReleaseTravelGoogleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. Utils throws IllegalStateException, naming the field or method from
   * the description string, when an id is absent from source or the view cannot be cast to the
   * declared type. A layout change that drops or retypes any of these ids therefore breaks this
   * constructor.
   */
  @UiThread
  public DriverReleaseTravelGoogleActivity_ViewBinding(final DriverReleaseTravelGoogleActivity target,
      View source) {
    this.target = target;

    // Reused for each view that both fills a field and gets a click listener: the view is found
    // once, cast into the activity field, kept in this binding, and then given its listener.
    View view;
    // Views that only fill fields use findRequiredViewAsType, which finds and casts in one call
    // and keeps no reference in this binding, so unbind() only has to null the activity field.
    target.linearDriveRoutePlan = Utils.findRequiredViewAsType(source, R.id.frame_drive_route_plan, "field 'linearDriveRoutePlan'", LinearLayout.class);
    target.linearDriveOnlyOneRoutePlan = Utils.findRequiredViewAsType(source, R.id.frame_drive_route_plan_only_one, "field 'linearDriveOnlyOneRoutePlan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_route_strategy_recommend, "field 'recommendLine' and method 'recommend'");
    target.recommendLine = Utils.castView(view, R.id.select_route_strategy_recommend, "field 'recommendLine'", LinearLayout.class);
    recommendLine = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a double tap on this row calls recommend() once. The flag
    // is shared by all such listeners, so a quick tap on another bound view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the constructor's final parameter, not this.target, so this listener keeps the
        // activity reachable until unbind() removes it from the view.
        target.recommend();
      }
    });
    target.title1 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_title1, "field 'title1'", TextView.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_time1, "field 'time1'", TextView.class);
    target.distance1 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_distance1, "field 'distance1'", TextView.class);
    target.lightNum1 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_lightnum1, "field 'lightNum1'", TextView.class);
    target.imgLight1 = Utils.findRequiredViewAsType(source, R.id.icon_light1, "field 'imgLight1'", ImageView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.viewVerticalLine1 = Utils.findRequiredView(source, R.id.view_vertical_line_1, "field 'viewVerticalLine1'");
    view = Utils.findRequiredView(source, R.id.select_route_strategy_alternative2, "field 'alterNative2' and method 'alertNative2'");
    target.alterNative2 = Utils.castView(view, R.id.select_route_strategy_alternative2, "field 'alterNative2'", LinearLayout.class);
    alterNative2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alertNative2();
      }
    });
    target.title2 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_title2, "field 'title2'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_time2, "field 'time2'", TextView.class);
    target.distance2 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_distance2, "field 'distance2'", TextView.class);
    target.lightNum2 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_lightnum2, "field 'lightNum2'", TextView.class);
    target.imgLight2 = Utils.findRequiredViewAsType(source, R.id.icon_light2, "field 'imgLight2'", ImageView.class);
    target.viewVerticalLine2 = Utils.findRequiredView(source, R.id.view_vertical_line_2, "field 'viewVerticalLine2'");
    view = Utils.findRequiredView(source, R.id.select_route_strategy_alternative3, "field 'alterNative3' and method 'alertNative3'");
    target.alterNative3 = Utils.castView(view, R.id.select_route_strategy_alternative3, "field 'alterNative3'", LinearLayout.class);
    alterNative3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alertNative3();
      }
    });
    target.title3 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_title3, "field 'title3'", TextView.class);
    target.time3 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_time3, "field 'time3'", TextView.class);
    target.distance3 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_distance3, "field 'distance3'", TextView.class);
    target.lightNum3 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_lightnum3, "field 'lightNum3'", TextView.class);
    target.imgLight3 = Utils.findRequiredViewAsType(source, R.id.icon_light3, "field 'imgLight3'", ImageView.class);
    target.onlyOneTime = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_only_one_time, "field 'onlyOneTime'", TextView.class);
    target.onlyOneDistance = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_only_one_distance, "field 'onlyOneDistance'", TextView.class);
    target.onlyOneLightNum = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_only_one_lightnum, "field 'onlyOneLightNum'", TextView.class);
    target.v_points = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_points_view, "field 'v_points'", LinearLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_list, "field 'rv_list'", RecyclerView.class);
    target.et_start = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_input_start, "field 'et_start'", EditText.class);
    target.et_end = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_input_end, "field 'et_end'", EditText.class);
    // The activity field is img_ResetLocation, but this binding keeps the same view as
    // resetLocation, which is the name unbind() uses to detach its listener.
    view = Utils.findRequiredView(source, R.id.reset_location, "field 'img_ResetLocation' and method 'resetLoc'");
    target.img_ResetLocation = Utils.castView(view, R.id.reset_location, "field 'img_ResetLocation'", ImageView.class);
    resetLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetLoc();
      }
    });
    target.frame_icon_select_onmap = Utils.findRequiredViewAsType(source, R.id.frame_icon_select_onmap, "field 'frame_icon_select_onmap'", FrameLayout.class);
    target.frame_view_select_onmap = Utils.findRequiredViewAsType(source, R.id.frame_view_select_onmap, "field 'frame_view_select_onmap'", FrameLayout.class);
    // Cast to Button, so the layout must declare a Button or a subclass of it under this id.
    view = Utils.findRequiredView(source, R.id.btn_select_route_strategy_on_map, "field 'btnSelectOnMap' and method 'selectOnMap'");
    target.btnSelectOnMap = Utils.castView(view, R.id.btn_select_route_strategy_on_map, "field 'btnSelectOnMap'", Button.class);
    btnSelectOnMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOnMap();
      }
    });
    target.dexLinearReleaseRoute = Utils.findRequiredViewAsType(source, R.id.driver_release_route, "field 'dexLinearReleaseRoute'", LinearLayout.class);
    target.imgCPLE = Utils.findRequiredViewAsType(source, R.id.img_cple, "field 'imgCPLE'", ImageView.class);
    target.dexLinearSetTime = Utils.findRequiredViewAsType(source, R.id.dexlin_set_time, "field 'dexLinearSetTime'", LinearLayout.class);
    target.tvSetTime = Utils.findRequiredViewAsType(source, R.id.tv_set_time, "field 'tvSetTime'", TextView.class);
    target.dexLinearSetSeats = Utils.findRequiredViewAsType(source, R.id.dexlin_set_seats, "field 'dexLinearSetSeats'", LinearLayout.class);
    target.tvSetSeats = Utils.findRequiredViewAsType(source, R.id.tv_set_seats, "field 'tvSetSeats'", TextView.class);
    target.tvValuationRules = Utils.findRequiredViewAsType(source, R.id.tv_valuation_rules, "field 'tvValuationRules'", TextView.class);
    target.btnReleaseRoute = Utils.findRequiredViewAsType(source, R.id.btn_release_route, "field 'btnReleaseRoute'", TextView.class);
    target.home_driver_left_finish = Utils.findRequiredViewAsType(source, R.id.home_driver_left_finish, "field 'home_driver_left_finish'", ImageView.class);
    target.linAddr = Utils.findRequiredViewAsType(source, R.id.lin_addr, "field 'linAddr'", LinearLayout.class);
    // SlideBottomPanel, and RadiusTextView further down, are custom view classes; the layout must
    // use them, or subclasses, under these ids or the cast fails during construction.
    target.slideBottom = Utils.findRequiredViewAsType(source, R.id.slide_bottom, "field 'slideBottom'", SlideBottomPanel.class);
    target.rflSlide = Utils.findRequiredViewAsType(source, R.id.rfl_slide, "field 'rflSlide'", CardView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvComeHere = Utils.findRequiredViewAsType(source, R.id.tv_come_here, "field 'tvComeHere'", RadiusTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_start_clear, "field 'ivStartClear' and method 'startClear'");
    target.ivStartClear = Utils.castView(view, R.id.iv_start_clear, "field 'ivStartClear'", ImageView.class);
    ivStartClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_clear, "field 'ivEndClear' and method 'endClear'");
    target.ivEndClear = Utils.castView(view, R.id.iv_end_clear, "field 'ivEndClear'", ImageView.class);
    ivEndClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endClear();
      }
    });
    // The activity's field and its handler method share the name new_pick_up_layout, which Java
    // allows because fields and methods live in separate namespaces; the description string lists
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.new_pick_up_layout, "field 'new_pick_up_layout' and method 'new_pick_up_layout'");
    target.new_pick_up_layout = Utils.castView(view, R.id.new_pick_up_layout, "field 'new_pick_up_layout'", LinearLayout.class);
    new_pick_up_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.new_pick_up_layout();
      }
    });
    target.new_pick_up_tv = Utils.findRequiredViewAsType(source, R.id.new_pick_up_tv, "field 'new_pick_up_tv'", TextView.class);
    target.new_pick_up_image = Utils.findRequiredViewAsType(source, R.id.new_pick_up_image, "field 'new_pick_up_image'", ImageView.class);
    target.new_pick_up_content = Utils.findRequiredViewAsType(source, R.id.new_pick_up_content, "field 'new_pick_up_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_no_pick_up_layout, "field 'new_no_pick_up_layout' and method 'new_no_pick_up_layout'");
    target.new_no_pick_up_layout = Utils.castView(view, R.id.new_no_pick_up_layout, "field 'new_no_pick_up_layout'", LinearLayout.class);
    new_no_pick_up_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.new_no_pick_up_layout();
      }
    });
    target.new_no_pick_up_tv = Utils.findRequiredViewAsType(source, R.id.new_no_pick_up_tv, "field 'new_no_pick_up_tv'", TextView.class);
    target.new_no_pick_up_image = Utils.findRequiredViewAsType(source, R.id.new_no_pick_up_image, "field 'new_no_pick_up_image'", ImageView.class);
    // Unlike new_pick_up_content, which is cast to TextView, this content view is cast to
    // LinearLayout, so the two panels' layouts are not interchangeable.
    target.new_no_pick_up_content = Utils.findRequiredViewAsType(source, R.id.new_no_pick_up_content, "field 'new_no_pick_up_content'", LinearLayout.class);
    target.willing_to_take_no_tv = Utils.findRequiredViewAsType(source, R.id.willing_to_take_no_tv, "field 'willing_to_take_no_tv'", TextView.class);
    target.willing_to_take_no_tv_dw = Utils.findRequiredViewAsType(source, R.id.willing_to_take_no_tv_dw, "field 'willing_to_take_no_tv_dw'", TextView.class);
    target.willing_to_take_no_update = Utils.findRequiredViewAsType(source, R.id.willing_to_take_no_update, "field 'willing_to_take_no_update'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_route_strategy_add_point, "field 'select_route_strategy_add_point' and method 'addPoint'");
    target.select_route_strategy_add_point = Utils.castView(view, R.id.select_route_strategy_add_point, "field 'select_route_strategy_add_point'", ImageView.class);
    select_route_strategy_add_point = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPoint();
      }
    });
    // Only the reference is assigned; nothing here forwards the activity's lifecycle calls to the
    // map view.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_mapView, "field 'mMapView'", MapView.class);
    target.driver_release_traver_google_map_layout = Utils.findRequiredViewAsType(source, R.id.driver_release_traver_google_map_layout, "field 'driver_release_traver_google_map_layout'", RelativeLayout.class);
    // Listener-only view: findRequiredView still requires it to exist, but no activity field is
    // set, so the binding's own field is the sole handle unbind() has for clearing the listener.
    view = Utils.findRequiredView(source, R.id.frame_support_cple, "method 'cpleCheck'");
    frame_support_cple = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cpleCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_route_strategy_back, "method 'back'");
    select_route_strategy_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_route_strategy_complete, "method 'complete'");
    select_route_strategy_complete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete();
      }
    });
    // Last lookup. If any earlier lookup throws, the listeners already attached stay on their
    // views, and no binding object is returned that could clear them.
    view = Utils.findRequiredView(source, R.id.select_route_strategy_only_one_complete, "method 'onlyOneComplete'");
    select_route_strategy_only_one_complete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlyOneComplete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverReleaseTravelGoogleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the old view tree be released even if the activity
    // object lives on; activity code that reads any of these fields after unbind() gets null.
    target.linearDriveRoutePlan = null;
    target.linearDriveOnlyOneRoutePlan = null;
    target.recommendLine = null;
    target.title1 = null;
    target.time1 = null;
    target.distance1 = null;
    target.lightNum1 = null;
    target.imgLight1 = null;
    target.viewVerticalLine1 = null;
    target.alterNative2 = null;
    target.title2 = null;
    target.time2 = null;
    target.distance2 = null;
    target.lightNum2 = null;
    target.imgLight2 = null;
    target.viewVerticalLine2 = null;
    target.alterNative3 = null;
    target.title3 = null;
    target.time3 = null;
    target.distance3 = null;
    target.lightNum3 = null;
    target.imgLight3 = null;
    target.onlyOneTime = null;
    target.onlyOneDistance = null;
    target.onlyOneLightNum = null;
    target.v_points = null;
    target.rv_list = null;
    target.et_start = null;
    target.et_end = null;
    target.img_ResetLocation = null;
    target.frame_icon_select_onmap = null;
    target.frame_view_select_onmap = null;
    target.btnSelectOnMap = null;
    target.dexLinearReleaseRoute = null;
    target.imgCPLE = null;
    target.dexLinearSetTime = null;
    target.tvSetTime = null;
    target.dexLinearSetSeats = null;
    target.tvSetSeats = null;
    target.tvValuationRules = null;
    target.btnReleaseRoute = null;
    target.home_driver_left_finish = null;
    target.linAddr = null;
    target.slideBottom = null;
    target.rflSlide = null;
    target.flContent = null;
    target.tvComeHere = null;
    target.ivStartClear = null;
    target.ivEndClear = null;
    target.new_pick_up_layout = null;
    target.new_pick_up_tv = null;
    target.new_pick_up_image = null;
    target.new_pick_up_content = null;
    target.new_no_pick_up_layout = null;
    target.new_no_pick_up_tv = null;
    target.new_no_pick_up_image = null;
    target.new_no_pick_up_content = null;
    target.willing_to_take_no_tv = null;
    target.willing_to_take_no_tv_dw = null;
    target.willing_to_take_no_update = null;
    target.select_route_strategy_add_point = null;
    target.mMapView = null;
    target.driver_release_traver_google_map_layout = null;

    // Each listener captured the activity, so removing it drops the view's reference back to the
    // activity; the binding's own field is then nulled as well.
    recommendLine.setOnClickListener(null);
    recommendLine = null;
    alterNative2.setOnClickListener(null);
    alterNative2 = null;
    alterNative3.setOnClickListener(null);
    alterNative3 = null;
    resetLocation.setOnClickListener(null);
    resetLocation = null;
    btnSelectOnMap.setOnClickListener(null);
    btnSelectOnMap = null;
    frame_support_cple.setOnClickListener(null);
    frame_support_cple = null;
    ivStartClear.setOnClickListener(null);
    ivStartClear = null;
    ivEndClear.setOnClickListener(null);
    ivEndClear = null;
    new_pick_up_layout.setOnClickListener(null);
    new_pick_up_layout = null;
    new_no_pick_up_layout.setOnClickListener(null);
    new_no_pick_up_layout = null;
    select_route_strategy_add_point.setOnClickListener(null);
    select_route_strategy_add_point = null;
    select_route_strategy_back.setOnClickListener(null);
    select_route_strategy_back = null;
    select_route_strategy_complete.setOnClickListener(null);
    select_route_strategy_complete = null;
    select_route_strategy_only_one_complete.setOnClickListener(null);
    select_route_strategy_only_one_complete = null;
  }
}
