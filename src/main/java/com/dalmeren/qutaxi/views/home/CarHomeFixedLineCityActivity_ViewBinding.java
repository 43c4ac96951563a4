/*
 * Links the city picker's four views to CarHomeFixedLineCityActivity's fields and sends taps on
 * the finish view and the current-city view to close() and locationClick(). The two tapped views
 * are stored only here, so that unbind can remove their listeners. Construction must follow
 * setting the content view, and unbind may be called only once.
 */
package com.dalmeren.qutaxi.views.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class CarHomeFixedLineCityActivity_ViewBinding implements Unbinder {
  private CarHomeFixedLineCityActivity target;

  private View view7f090237;

  private View view7f0902a4;

  @UiThread
  public CarHomeFixedLineCityActivity_ViewBinding(CarHomeFixedLineCityActivity target) {
    // Uses the decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarHomeFixedLineCityActivity_ViewBinding(final CarHomeFixedLineCityActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all four views.
    target.fixed_line_city_et = Utils.findRequiredViewAsType(source, R.id.fixed_line_city_et, "field 'fixed_line_city_et'", EditText.class);
    target.choose_city_list = Utils.findRequiredViewAsType(source, R.id.choose_city_list, "field 'choose_city_list'", RecyclerView.class);
    target.tv_locationCity = Utils.findRequiredViewAsType(source, R.id.dialog_choose_city_location_city, "field 'tv_locationCity'", TextView.class);
    target.fixed_line_city_tv = Utils.findRequiredViewAsType(source, R.id.fixed_line_city_tv, "field 'fixed_line_city_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fixed_line_city_finish, "method 'close'");
    view7f090237 = view;
    // The debounced listener drops repeat taps that come in quick succession, so a fast double tap
    // calls close() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_choose_city_location_view, "method 'locationClick'");
    view7f0902a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarHomeFixedLineCityActivity target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fixed_line_city_et = null;
    target.choose_city_list = null;
    target.tv_locationCity = null;
    target.fixed_line_city_tv = null;

    // The listeners capture target, so they are removed before the view references are cleared.
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
  }
}
