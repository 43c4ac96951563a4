/*
 * Connects a DriverReleaseTravelActivity to the widgets of its layout and routes their clicks to
 * the activity's handler methods. The constructor looks up every widget by resource id, casts it
 * to the declared type and stores it on a target field. On the views that take clicks it installs
 * debouncing listeners and keeps each such view in view1 to view14. unbind reverses all of this
 * once: it nulls the target's widget fields and removes and forgets each stored listener, so the
 * activity no longer holds its views and the views no longer hold the activity.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;

public class DriverReleaseTravelActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null as the marker that the bindings are
   * already gone.
   */
  private DriverReleaseTravelActivity target;

  /**
   * view1 to view14 hold the views that got click listeners, in the order they were wired. They
   * are kept so unbind can detach those listeners, which is needed for views 11 to 14 because no
   * target field holds them.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  private View view11;

  private View view12;

  private View view13;

  private View view14;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's whole view tree. The window must already have its content view set.
   */
  public DriverReleaseTravelActivity_ViewBinding(DriverReleaseTravelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any ancestor view, since lookups search below it. Any id that is absent throws
   * IllegalStateException while the binding is being built, so a layout change that drops one of
   * these ids breaks this constructor.
   */
  public DriverReleaseTravelActivity_ViewBinding(final DriverReleaseTravelActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it first receives the raw lookup, then is cast into the
    // target field and saved in the matching viewN field.
    View view;
    // findRequiredViewAsType combines lookup and cast. The quoted text only appears in the
    // exception message when the id is missing or the view has the wrong type.
    target.linearDriveRoutePlan = Utils.findRequiredViewAsType(source, R.id.frame_drive_route_plan, "field 'linearDriveRoutePlan'", LinearLayout.class);
    target.linearDriveOnlyOneRoutePlan = Utils.findRequiredViewAsType(source, R.id.frame_drive_route_plan_only_one, "field 'linearDriveOnlyOneRoutePlan'", LinearLayout.class);
    // Clickable views are found as plain View first so the same reference can get both the typed
    // field and the listener. The message names both the field and the method that depend on this
    // id.
    view = Utils.findRequiredView(source, R.id.select_route_strategy_recommend, "field 'recommendLine' and method 'recommend'");
    // castView throws IllegalStateException if the view with this id is not a LinearLayout, so
    // changing the widget type in the layout means changing the field type as well.
    target.recommendLine = Utils.castView(view, R.id.select_route_strategy_recommend, "field 'recommendLine'", LinearLayout.class);
    view1 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click on
    // any bound view, further clicks are dropped until the flag is turned back on by a task posted
    // to the main thread. A quick double tap therefore calls recommend only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures target, not this binding, so the activity stays reachable from the
        // view until unbind removes the listener.
        target.recommend();
      }
    });
    // Route slot 1 has title, time, distance, light count and light icon fields. Slots 2 and 3
    // repeat the same set with suffixes 2 and 3, and the ids follow the same numbering.
    target.title1 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_title1, "field 'title1'", TextView.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_time1, "field 'time1'", TextView.class);
    target.distance1 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_distance1, "field 'distance1'", TextView.class);
    target.lightNum1 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_lightnum1, "field 'lightNum1'", TextView.class);
    target.imgLight1 = Utils.findRequiredViewAsType(source, R.id.icon_light1, "field 'imgLight1'", ImageView.class);
    // Found as a plain View with no cast, so any widget type is accepted for this id. Only slots 1
    // and 2 have such a line; slot 3 has none.
    target.viewVerticalLine1 = Utils.findRequiredView(source, R.id.view_vertical_line_1, "field 'viewVerticalLine1'");
    // The field is alterNative2 but the handler it calls is alertNative2. Renaming either one
    // means changing the matching string and the call below.
    view = Utils.findRequiredView(source, R.id.select_route_strategy_alternative2, "field 'alterNative2' and method 'alertNative2'");
    target.alterNative2 = Utils.castView(view, R.id.select_route_strategy_alternative2, "field 'alterNative2'", LinearLayout.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.alertNative2();
      }
    });
    target.title2 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_title2, "field 'title2'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_time2, "field 'time2'", TextView.class);
    target.distance2 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_distance2, "field 'distance2'", TextView.class);
    target.lightNum2 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_lightnum2, "field 'lightNum2'", TextView.class);
    target.imgLight2 = Utils.findRequiredViewAsType(source, R.id.icon_light2, "field 'imgLight2'", ImageView.class);
    target.viewVerticalLine2 = Utils.findRequiredView(source, R.id.view_vertical_line_2, "field 'viewVerticalLine2'");
    // Slot 3 is wired the same way as slots 1 and 2, with alertNative3 as its click handler.
    view = Utils.findRequiredView(source, R.id.select_route_strategy_alternative3, "field 'alterNative3' and method 'alertNative3'");
    target.alterNative3 = Utils.castView(view, R.id.select_route_strategy_alternative3, "field 'alterNative3'", LinearLayout.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.alertNative3();
      }
    });
    target.title3 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_title3, "field 'title3'", TextView.class);
    target.time3 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_time3, "field 'time3'", TextView.class);
    target.distance3 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_distance3, "field 'distance3'", TextView.class);
    target.lightNum3 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_lightnum3, "field 'lightNum3'", TextView.class);
    target.imgLight3 = Utils.findRequiredViewAsType(source, R.id.icon_light3, "field 'imgLight3'", ImageView.class);
    // The only-one group has time, distance and light count but no title or icon, unlike the three
    // numbered slots.
    target.onlyOneTime = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_only_one_time, "field 'onlyOneTime'", TextView.class);
    target.onlyOneDistance = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_only_one_distance, "field 'onlyOneDistance'", TextView.class);
    target.onlyOneLightNum = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_only_one_lightnum, "field 'onlyOneLightNum'", TextView.class);
    // Both the container for the points view and the list it shows must exist for the binding to
    // succeed.
    target.v_points = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_points_view, "field 'v_points'", LinearLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_list, "field 'rv_list'", RecyclerView.class);
    target.et_start = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_input_start, "field 'et_start'", EditText.class);
    target.et_end = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_input_end, "field 'et_end'", EditText.class);
    // reset_location is an ImageView field that also triggers resetLoc. Its listener is kept in
    // view4.
    view = Utils.findRequiredView(source, R.id.reset_location, "field 'img_ResetLocation' and method 'resetLoc'");
    target.img_ResetLocation = Utils.castView(view, R.id.reset_location, "field 'img_ResetLocation'", ImageView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetLoc();
      }
    });
    target.frame_icon_select_onmap = Utils.findRequiredViewAsType(source, R.id.frame_icon_select_onmap, "field 'frame_icon_select_onmap'", FrameLayout.class);
    target.frame_view_select_onmap = Utils.findRequiredViewAsType(source, R.id.frame_view_select_onmap, "field 'frame_view_select_onmap'", FrameLayout.class);
    // This is a Button, while btnReleaseRoute below is bound as a TextView with no listener, so
    // clicks on it are not handled here.
    view = Utils.findRequiredView(source, R.id.btn_select_route_strategy_on_map, "field 'btnSelectOnMap' and method 'selectOnMap'");
    target.btnSelectOnMap = Utils.castView(view, R.id.btn_select_route_strategy_on_map, "field 'btnSelectOnMap'", Button.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectOnMap();
      }
    });
    // From here through tvComeHere the widgets are fields only; nothing in this class reacts to
    // their clicks.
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
    // SlideBottomPanel and RadiusTextView are custom widget classes, so the layout must use
    // exactly these classes, or a subclass, for the casts to pass.
    target.slideBottom = Utils.findRequiredViewAsType(source, R.id.slide_bottom, "field 'slideBottom'", SlideBottomPanel.class);
    target.rflSlide = Utils.findRequiredViewAsType(source, R.id.rfl_slide, "field 'rflSlide'", CardView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvComeHere = Utils.findRequiredViewAsType(source, R.id.tv_come_here, "field 'tvComeHere'", RadiusTextView.class);
    // The two clear icons call startClear and endClear, which are kept in view6 and view7.
    view = Utils.findRequiredView(source, R.id.iv_start_clear, "field 'ivStartClear' and method 'startClear'");
    target.ivStartClear = Utils.castView(view, R.id.iv_start_clear, "field 'ivStartClear'", ImageView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_clear, "field 'ivEndClear' and method 'endClear'");
    target.ivEndClear = Utils.castView(view, R.id.iv_end_clear, "field 'ivEndClear'", ImageView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endClear();
      }
    });
    // Field and handler method share the name new_pick_up_layout. The matching no-pick-up layout
    // below does the same.
    view = Utils.findRequiredView(source, R.id.new_pick_up_layout, "field 'new_pick_up_layout' and method 'new_pick_up_layout'");
    target.new_pick_up_layout = Utils.castView(view, R.id.new_pick_up_layout, "field 'new_pick_up_layout'", LinearLayout.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.new_pick_up_layout();
      }
    });
    target.new_pick_up_tv = Utils.findRequiredViewAsType(source, R.id.new_pick_up_tv, "field 'new_pick_up_tv'", TextView.class);
    target.new_pick_up_image = Utils.findRequiredViewAsType(source, R.id.new_pick_up_image, "field 'new_pick_up_image'", ImageView.class);
    target.new_pick_up_content = Utils.findRequiredViewAsType(source, R.id.new_pick_up_content, "field 'new_pick_up_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_no_pick_up_layout, "field 'new_no_pick_up_layout' and method 'new_no_pick_up_layout'");
    target.new_no_pick_up_layout = Utils.castView(view, R.id.new_no_pick_up_layout, "field 'new_no_pick_up_layout'", LinearLayout.class);
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.new_no_pick_up_layout();
      }
    });
    target.new_no_pick_up_tv = Utils.findRequiredViewAsType(source, R.id.new_no_pick_up_tv, "field 'new_no_pick_up_tv'", TextView.class);
    target.new_no_pick_up_image = Utils.findRequiredViewAsType(source, R.id.new_no_pick_up_image, "field 'new_no_pick_up_image'", ImageView.class);
    // new_no_pick_up_content is a LinearLayout, while the pick-up variant new_pick_up_content is a
    // TextView, so the two cannot be treated alike.
    target.new_no_pick_up_content = Utils.findRequiredViewAsType(source, R.id.new_no_pick_up_content, "field 'new_no_pick_up_content'", LinearLayout.class);
    target.willing_to_take_no_tv = Utils.findRequiredViewAsType(source, R.id.willing_to_take_no_tv, "field 'willing_to_take_no_tv'", TextView.class);
    target.willing_to_take_no_tv_dw = Utils.findRequiredViewAsType(source, R.id.willing_to_take_no_tv_dw, "field 'willing_to_take_no_tv_dw'", TextView.class);
    target.willing_to_take_no_update = Utils.findRequiredViewAsType(source, R.id.willing_to_take_no_update, "field 'willing_to_take_no_update'", ImageView.class);
    // The add-point icon is the last view that is both a field and a click source. After it, views
    // are bound for their clicks only.
    view = Utils.findRequiredView(source, R.id.select_route_strategy_add_point, "field 'select_route_strategy_add_point' and method 'addPoint'");
    target.select_route_strategy_add_point = Utils.castView(view, R.id.select_route_strategy_add_point, "field 'select_route_strategy_add_point'", ImageView.class);
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPoint();
      }
    });
    // No target field receives this view, so view11 holds the only reference the binding needs for
    // unbind to detach cpleCheck.
    view = Utils.findRequiredView(source, R.id.frame_support_cple, "method 'cpleCheck'");
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cpleCheck();
      }
    });
    // back, complete and onlyOneComplete follow the same click-only pattern, stored in view12 to
    // view14.
    view = Utils.findRequiredView(source, R.id.select_route_strategy_back, "method 'back'");
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_route_strategy_complete, "method 'complete'");
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.complete();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_route_strategy_only_one_complete, "method 'onlyOneComplete'");
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onlyOneComplete();
      }
    });
  }

  /**
   * Must run at most once per binding, after which the target's widget fields are null and no
   * bound view calls into the activity.
   */
  @Override
  public void unbind() {
    DriverReleaseTravelActivity target = this.target;
    // A second unbind fails fast here instead of calling setOnClickListener on viewN fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, another unbind still sees the
    // bindings as cleared.
    this.target = null;

    // Nulling the target's fields drops the activity's references to its views. Handler methods
    // that read these fields after unbind will see null.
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

    // Removing each listener breaks the link from view back to activity made by the anonymous
    // listeners. Every viewN, including the click-only ones, is covered.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
  }
}
