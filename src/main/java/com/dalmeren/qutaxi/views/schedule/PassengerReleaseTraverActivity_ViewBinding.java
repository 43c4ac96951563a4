/*
 * Binds PassengerReleaseTraverActivity's layout. The views cover route inputs, map-selection
 * frames, the trip setting rows, the sliding bottom panel and several icons, and each is looked up
 * by id and stored in a field of the activity. Five views also receive debounced click listeners
 * that call back into the activity. Four of those are stored as activity fields as well, while the
 * back control is referenced only by this binding. unbind nulls every field and removes the five
 * listeners, and it is valid exactly once.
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
import com.dalmeren.qutaxi.widget.TextButton;

public class PassengerReleaseTraverActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private PassengerReleaseTraverActivity target;

  /**
   * Each of these five fields holds one clickable view so that unbind can later detach its
   * listener.
   */
  private View view2131231107;

  private View view2131231167;

  private View view2131231355;

  private View view2131231361;

  private View view2131231182;

  public PassengerReleaseTraverActivity_ViewBinding(PassengerReleaseTraverActivity target) {
    // Searches the whole window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PassengerReleaseTraverActivity_ViewBinding(final PassengerReleaseTraverActivity target,
      View source) {
    this.target = target;

    // Lookups run in this order. The first missing or wrongly typed view throws and leaves all
    // following fields and listeners unset.
    target.v_points = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_points_view, "field 'v_points'", LinearLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_list, "field 'rv_list'", RecyclerView.class);
    target.et_start = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_input_start, "field 'et_start'", EditText.class);
    target.et_end = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_input_end, "field 'et_end'", EditText.class);
    // A view that is both a field and a click target is found once. castView then checks its type,
    // so the listener and the field share the same object, and the description names both uses for
    // the error message.
    view2131231107 = Utils.findRequiredView(source, R.id.reset_location, "field 'img_ResetLocation' and method 'resetLoc'");
    target.img_ResetLocation = Utils.castView(view2131231107, R.id.reset_location, "field 'img_ResetLocation'", ImageView.class);
    // The debouncing listener ignores repeated taps that arrive before the previous click has been
    // handled, so resetLoc runs once per burst.
    view2131231107.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetLoc();
      }
    });
    target.frame_icon_select_onmap = Utils.findRequiredViewAsType(source, R.id.frame_icon_select_onmap, "field 'frame_icon_select_onmap'", FrameLayout.class);
    target.frame_view_select_onmap = Utils.findRequiredViewAsType(source, R.id.frame_view_select_onmap, "field 'frame_view_select_onmap'", FrameLayout.class);
    view2131231167 = Utils.findRequiredView(source, R.id.btn_select_route_strategy_on_map, "field 'btnSelectOnMap' and method 'selectOnMap'");
    // Same pattern as the reset icon: one lookup feeds both the typed field and the selectOnMap
    // listener.
    target.btnSelectOnMap = Utils.castView(view2131231167, R.id.btn_select_route_strategy_on_map, "field 'btnSelectOnMap'", Button.class);
    view2131231167.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOnMap();
      }
    });
    target.dexLinearReleaseRoute = Utils.findRequiredViewAsType(source, R.id.passenger_release_route, "field 'dexLinearReleaseRoute'", LinearLayout.class);
    target.dexRelSetEmergencyContact = Utils.findRequiredViewAsType(source, R.id.dexrel_set_emergency_contact, "field 'dexRelSetEmergencyContact'", LinearLayout.class);
    target.imgSetTime = Utils.findRequiredViewAsType(source, R.id.img_set_time, "field 'imgSetTime'", LinearLayout.class);
    target.tv_set_time = Utils.findRequiredViewAsType(source, R.id.tv_set_time, "field 'tv_set_time'", TextView.class);
    target.dexLinearSetSeats = Utils.findRequiredViewAsType(source, R.id.dexlin_set_seats, "field 'dexLinearSetSeats'", LinearLayout.class);
    target.tvSetSeats = Utils.findRequiredViewAsType(source, R.id.tv_set_seats, "field 'tvSetSeats'", TextView.class);
    target.dexlinSetMarks = Utils.findRequiredViewAsType(source, R.id.dexlin_set_marks, "field 'dexlinSetMarks'", LinearLayout.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvValuationRules = Utils.findRequiredViewAsType(source, R.id.tv_valuation_rules, "field 'tvValuationRules'", TextView.class);
    target.btnReleaseRoute = Utils.findRequiredViewAsType(source, R.id.btn_release_route, "field 'btnReleaseRoute'", TextButton.class);
    // Only stored; this binding attaches no click handler to this view.
    target.home_pass_left_finish = Utils.findRequiredViewAsType(source, R.id.home_pass_left_finish, "field 'home_pass_left_finish'", ImageView.class);
    target.linAddr = Utils.findRequiredViewAsType(source, R.id.lin_addr, "field 'linAddr'", LinearLayout.class);
    // A view of a different type under this id, such as a plain layout in place of
    // SlideBottomPanel, makes construction throw here.
    target.slideBottom = Utils.findRequiredViewAsType(source, R.id.slide_bottom, "field 'slideBottom'", SlideBottomPanel.class);
    target.rflSlide = Utils.findRequiredViewAsType(source, R.id.rfl_slide, "field 'rflSlide'", CardView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.tvComeHere = Utils.findRequiredViewAsType(source, R.id.tv_come_here, "field 'tvComeHere'", RadiusTextView.class);
    // The start and end clear icons each get their own listener, so clearing one input does not
    // trigger the other handler.
    view2131231355 = Utils.findRequiredView(source, R.id.iv_start_clear, "field 'ivStartClear' and method 'startClear'");
    target.ivStartClear = Utils.castView(view2131231355, R.id.iv_start_clear, "field 'ivStartClear'", ImageView.class);
    view2131231355.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startClear();
      }
    });
    view2131231361 = Utils.findRequiredView(source, R.id.iv_end_clear, "field 'ivEndClear' and method 'endClear'");
    target.ivEndClear = Utils.castView(view2131231361, R.id.iv_end_clear, "field 'ivEndClear'", ImageView.class);
    view2131231361.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endClear();
      }
    });
    target.tvEmergencySettingHint = Utils.findRequiredViewAsType(source, R.id.tv_emergency_setting_hint, "field 'tvEmergencySettingHint'", TextView.class);
    target.passenger_price_tv = Utils.findRequiredViewAsType(source, R.id.passenger_price_tv, "field 'passenger_price_tv'", TextView.class);
    // Bound by method only, so the activity has no field for this view and only this binding keeps
    // a reference to it.
    view2131231182 = Utils.findRequiredView(source, R.id.select_route_strategy_back, "method 'back'");
    view2131231182.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerReleaseTraverActivity target = this.target;
    // A repeated unbind fails immediately instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null, so view access must not
    // happen after unbind.
    target.v_points = null;
    target.rv_list = null;
    target.et_start = null;
    target.et_end = null;
    target.img_ResetLocation = null;
    target.frame_icon_select_onmap = null;
    target.frame_view_select_onmap = null;
    target.btnSelectOnMap = null;
    target.dexLinearReleaseRoute = null;
    target.dexRelSetEmergencyContact = null;
    target.imgSetTime = null;
    target.tv_set_time = null;
    target.dexLinearSetSeats = null;
    target.tvSetSeats = null;
    target.dexlinSetMarks = null;
    target.tvRemarks = null;
    target.tvValuationRules = null;
    target.btnReleaseRoute = null;
    target.home_pass_left_finish = null;
    target.linAddr = null;
    target.slideBottom = null;
    target.rflSlide = null;
    target.flContent = null;
    target.tvComeHere = null;
    target.ivStartClear = null;
    target.ivEndClear = null;
    target.tvEmergencySettingHint = null;
    target.passenger_price_tv = null;

    // Each listener captures the activity, so detaching it releases that reference from the view.
    // Nulling the field then drops this binding's hold on the view.
    view2131231107.setOnClickListener(null);
    view2131231107 = null;
    view2131231167.setOnClickListener(null);
    view2131231167 = null;
    view2131231355.setOnClickListener(null);
    view2131231355 = null;
    view2131231361.setOnClickListener(null);
    view2131231361 = null;
    view2131231182.setOnClickListener(null);
    view2131231182 = null;
  }
}
