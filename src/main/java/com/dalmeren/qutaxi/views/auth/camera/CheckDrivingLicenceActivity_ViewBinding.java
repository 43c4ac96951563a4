/*
 * Connects CheckDrivingLicenceActivity's fourteen view fields to the views with matching ids under
 * a root view. Each lookup throws if a required view is missing or has the wrong type. Five views
 * send clicks to target.onClick through debouncing listeners. Those five are kept in fields so
 * that unbind can detach them along with clearing the activity's references.
 */
package com.dalmeren.qutaxi.views.auth.camera;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class CheckDrivingLicenceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private CheckDrivingLicenceActivity target;

  /**
   * The five clickable views, kept only so unbind can remove their listeners, each of which refers
   * to target.
   */
  private View view7f0a0724;

  private View view7f0a0725;

  private View view7f0a0726;

  private View view7f0a0731;

  private View view7f0a072d;

  /**
   * Uses the window's decor view as the root, so it has to run after the content view is set;
   * otherwise the required lookups throw.
   */
  public CheckDrivingLicenceActivity_ViewBinding(CheckDrivingLicenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckDrivingLicenceActivity_ViewBinding(final CheckDrivingLicenceActivity target,
      View source) {
    this.target = target;

    View view;
    target.check_driving_layout = Utils.findRequiredViewAsType(source, R.id.check_driving_layout, "field 'check_driving_layout'", LinearLayout.class);
    target.check_driving_zh = Utils.findRequiredViewAsType(source, R.id.check_driving_zh, "field 'check_driving_zh'", EditText.class);
    target.check_driving_name = Utils.findRequiredViewAsType(source, R.id.check_driving_name, "field 'check_driving_name'", EditText.class);
    target.check_driving_zjcx = Utils.findRequiredViewAsType(source, R.id.check_driving_zjcx, "field 'check_driving_zjcx'", EditText.class);
    // Views that are both fields and click targets are found as plain View, cast separately for
    // the field, and stored for unbind.
    view = Utils.findRequiredView(source, R.id.check_driving_time_start, "field 'check_driving_time_start' and method 'onClick'");
    target.check_driving_time_start = Utils.castView(view, R.id.check_driving_time_start, "field 'check_driving_time_start'", TextView.class);
    view7f0a0726 = view;
    // The debouncing listener suppresses a rapid second click, so a double tap does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_driving_time_end, "field 'check_driving_time_end' and method 'onClick'");
    target.check_driving_time_end = Utils.castView(view, R.id.check_driving_time_end, "field 'check_driving_time_end'", TextView.class);
    view7f0a0725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The type-2 fields are bound the same way. Both forms are bound whatever TYPE is, so every id
    // must exist in the layout.
    target.check_xs_layout = Utils.findRequiredViewAsType(source, R.id.check_xs_layout, "field 'check_xs_layout'", LinearLayout.class);
    target.check_xs_num = Utils.findRequiredViewAsType(source, R.id.check_xs_num, "field 'check_xs_num'", EditText.class);
    target.check_xs_person = Utils.findRequiredViewAsType(source, R.id.check_xs_person, "field 'check_xs_person'", EditText.class);
    target.check_xs_xh = Utils.findRequiredViewAsType(source, R.id.check_xs_xh, "field 'check_xs_xh'", EditText.class);
    target.check_xs_dh = Utils.findRequiredViewAsType(source, R.id.check_xs_dh, "field 'check_xs_dh'", EditText.class);
    target.check_xs_fdj = Utils.findRequiredViewAsType(source, R.id.check_xs_fdj, "field 'check_xs_fdj'", EditText.class);
    view = Utils.findRequiredView(source, R.id.check_xs_register, "field 'check_xs_register' and method 'onClick'");
    target.check_xs_register = Utils.castView(view, R.id.check_xs_register, "field 'check_xs_register'", TextView.class);
    view7f0a0731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_xs_fz, "field 'check_xs_fz' and method 'onClick'");
    target.check_xs_fz = Utils.castView(view, R.id.check_xs_fz, "field 'check_xs_fz'", TextView.class);
    view7f0a072d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The confirm button gets no field, only the listener that starts the upload through onClick.
    view = Utils.findRequiredView(source, R.id.check_driving_ok, "method 'onClick'");
    view7f0a0724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears target first, so a second call throws instead of touching released views. The
   * activity's view fields are then set to null, and each listener is detached so no view still
   * refers to the activity.
   */
  @Override
  public void unbind() {
    CheckDrivingLicenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_driving_layout = null;
    target.check_driving_zh = null;
    target.check_driving_name = null;
    target.check_driving_zjcx = null;
    target.check_driving_time_start = null;
    target.check_driving_time_end = null;
    target.check_xs_layout = null;
    target.check_xs_num = null;
    target.check_xs_person = null;
    target.check_xs_xh = null;
    target.check_xs_dh = null;
    target.check_xs_fdj = null;
    target.check_xs_register = null;
    target.check_xs_fz = null;

    view7f0a0726.setOnClickListener(null);
    view7f0a0726 = null;
    view7f0a0725.setOnClickListener(null);
    view7f0a0725 = null;
    view7f0a0731.setOnClickListener(null);
    view7f0a0731 = null;
    view7f0a072d.setOnClickListener(null);
    view7f0a072d = null;
    view7f0a0724.setOnClickListener(null);
    view7f0a0724 = null;
  }
}
