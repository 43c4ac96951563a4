/*
 * Looks up the fixed-line home screen's refresh layout, recycler, container layout and two radio
 * buttons inside the source view and stores them in the fragment's fields. Taps on either radio
 * button call the fragment method of the same name. The two clickable views are also held in this
 * object, so unbind can detach their listeners after the fragment's fields are cleared. Construct
 * once per inflated view, and call unbind at most once afterwards, because a second call throws.
 */
package com.dalmeren.qutaxi.views.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarHomeFixedLineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null means unbind has already run.
   */
  private CarHomeFixedLineFragment target;

  private View intercityRbView;

  private View cityRbView;

  public CarHomeFixedLineFragment_ViewBinding(final CarHomeFixedLineFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from source or the view is not of the
    // requested class, so a layout change fails here rather than later with a null field.
    target.car_fixed_line_refresh = Utils.findRequiredViewAsType(source, R.id.car_fixed_line_refresh, "field 'car_fixed_line_refresh'", SmartRefreshLayout.class);
    target.car_fixed_line_recycler = Utils.findRequiredViewAsType(source, R.id.car_fixed_line_recycler, "field 'car_fixed_line_recycler'", RecyclerView.class);
    target.qcx_home_fixed_layout = Utils.findRequiredViewAsType(source, R.id.qcx_home_fixed_layout, "field 'qcx_home_fixed_layout'", LinearLayout.class);
    // The description names both the field and the click method, so a missing-view error points at
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.intercity_rb, "field 'intercity_rb' and method 'intercity_rb'");
    target.intercity_rb = Utils.castView(view, R.id.intercity_rb, "field 'intercity_rb'", RadioButton.class);
    // The same view is kept here as well as in the fragment, because unbind nulls the fragment
    // field before it removes the listener.
    intercityRbView = view;
    // The debouncing listener drops repeated taps that arrive too quickly, so a fast double tap
    // reaches intercity_rb only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intercity_rb();
      }
    });
    view = Utils.findRequiredView(source, R.id.city_rb, "field 'city_rb' and method 'city_rb'");
    target.city_rb = Utils.castView(view, R.id.city_rb, "field 'city_rb'", RadioButton.class);
    cityRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.city_rb();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field makes any later unbind reach the null check and
    // throw instead of clearing twice.
    CarHomeFixedLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_fixed_line_refresh = null;
    target.car_fixed_line_recycler = null;
    target.qcx_home_fixed_layout = null;
    target.intercity_rb = null;
    target.city_rb = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // keeping it reachable.
    intercityRbView.setOnClickListener(null);
    intercityRbView = null;
    cityRbView.setOnClickListener(null);
    cityRbView = null;
  }
}
