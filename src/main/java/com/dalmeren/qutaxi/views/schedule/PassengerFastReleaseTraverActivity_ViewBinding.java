/*
 * Connects a PassengerFastReleaseTraverActivity to its inflated layout. The constructor looks up
 * each required view by resource id, checks it against the field's declared type, stores it on the
 * activity, and then wires the back icon's click to IconBack. unbind reverses this by nulling
 * every field and detaching the listener, and it may succeed only once per binding object. The
 * one-argument constructor searches the whole window, so the activity's content view must already
 * be set when it runs.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.TextButton;

public class PassengerFastReleaseTraverActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null means the bindings were already cleared.
   */
  private PassengerFastReleaseTraverActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view2131231039;

  public PassengerFastReleaseTraverActivity_ViewBinding(
      PassengerFastReleaseTraverActivity target) {
    // The window's decor view is used as the search root because it contains the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public PassengerFastReleaseTraverActivity_ViewBinding(
      final PassengerFastReleaseTraverActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class. The quoted text names the field in that error, and a failure leaves every later field
    // unset.
    target.dexLinearReleaseRoute = Utils.findRequiredViewAsType(source,
        R.id.passenger_release_route, "field 'dexLinearReleaseRoute'", LinearLayout.class);
    target.btnReleaseRoute = Utils.findRequiredViewAsType(source, R.id.btn_release_route, "field 'btnReleaseRoute'", TextButton.class);
    target.tvSetSeats = Utils.findRequiredViewAsType(source, R.id.tv_set_seats, "field 'tvSetSeats'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.dexRelSetEmergencyContact = Utils.findRequiredViewAsType(source, R.id.dexrel_set_emergency_contact, "field 'dexRelSetEmergencyContact'", LinearLayout.class);
    target.imgSetTime = Utils.findRequiredViewAsType(source, R.id.img_set_time, "field 'imgSetTime'", LinearLayout.class);
    target.tv_set_time = Utils.findRequiredViewAsType(source, R.id.tv_set_time, "field 'tv_set_time'", TextView.class);
    target.dexLinearSetSeats = Utils.findRequiredViewAsType(source, R.id.dexlin_set_seats, "field 'dexLinearSetSeats'", LinearLayout.class);
    target.tvValuationRules = Utils.findRequiredViewAsType(source, R.id.tv_valuation_rules, "field 'tvValuationRules'", TextView.class);
    target.dexlinSetMarks = Utils.findRequiredViewAsType(source, R.id.dexlin_set_marks, "field 'dexlinSetMarks'", LinearLayout.class);
    target.tvEmergencySettingHint = Utils.findRequiredViewAsType(source, R.id.tv_emergency_setting_hint, "field 'tvEmergencySettingHint'", TextView.class);
    target.passenger_price_tv = Utils.findRequiredViewAsType(source, R.id.passenger_price_tv, "field 'passenger_price_tv'", TextView.class);
    view2131231039 = Utils.findRequiredView(source, R.id.home_pass_left_finish, "method 'IconBack'");
    // The debouncing listener ignores repeated clicks that arrive before the previous one has
    // finished being handled, so a quick double tap runs IconBack once.
    view2131231039.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.IconBack();
      }
    });
  }

  @Override
  public void unbind() {
    PassengerFastReleaseTraverActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dexLinearReleaseRoute = null;
    target.btnReleaseRoute = null;
    target.tvSetSeats = null;
    target.tvRemarks = null;
    target.dexRelSetEmergencyContact = null;
    target.imgSetTime = null;
    target.tv_set_time = null;
    target.dexLinearSetSeats = null;
    target.tvValuationRules = null;
    target.dexlinSetMarks = null;
    target.tvEmergencySettingHint = null;
    target.passenger_price_tv = null;

    // The anonymous listener captures the activity, so detaching it drops that reference from the
    // view.
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
  }
}
