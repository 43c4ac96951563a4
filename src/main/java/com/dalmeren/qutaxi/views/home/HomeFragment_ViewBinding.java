/*
 * The constructor takes the fragment and its root view. For each of the four radio buttons it
 * finds the view, stores it in the fragment's field and attaches a debouncing listener that calls
 * the matching handler. unbind undoes all of this. The View references are kept in this object so
 * the listeners can still be removed after the fragment's fields are set to null.
 */
package com.dalmeren.qutaxi.views.home;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

/**
 * Binds the home tab's role and page buttons, each a field and a click target.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private HomeFragment target;

  private View passengerView;

  private View driverView;

  private View tripView;

  private View fixedLineView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout, so a
    // renamed view fails at bind time.
    view = Utils.findRequiredView(source, R.id.home_passenger_rb, "field 'home_passenger_rb' and method 'passenger'");
    target.home_passenger_rb = Utils.castView(view, R.id.home_passenger_rb, "field 'home_passenger_rb'", RadioButton.class);
    passengerView = view;
    // The debouncing listener ignores clicks that follow one another in quick succession, so a
    // double tap does not run passenger twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.passenger();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_driver_rb, "field 'home_driver_rb' and method 'driver'");
    target.home_driver_rb = Utils.castView(view, R.id.home_driver_rb, "field 'home_driver_rb'", RadioButton.class);
    driverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.driver();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_trip_rb, "field 'home_trip_rb' and method 'trip'");
    target.home_trip_rb = Utils.castView(view, R.id.home_trip_rb, "field 'home_trip_rb'", RadioButton.class);
    tripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.trip();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fixed_line_rb, "field 'home_fixed_line_rb' and method 'fixedLine'");
    target.home_fixed_line_rb = Utils.castView(view, R.id.home_fixed_line_rb, "field 'home_fixed_line_rb'", RadioButton.class);
    fixedLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fixedLine();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_passenger_rb = null;
    target.home_driver_rb = null;
    target.home_trip_rb = null;
    target.home_fixed_line_rb = null;

    // Removing the listeners drops their reference to the fragment, which each anonymous listener
    // holds through target.
    passengerView.setOnClickListener(null);
    passengerView = null;
    driverView.setOnClickListener(null);
    driverView = null;
    tripView.setOnClickListener(null);
    tripView = null;
    fixedLineView.setOnClickListener(null);
    fixedLineView = null;
  }
}
