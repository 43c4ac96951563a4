/*
 * Binds ChooseCityDialog's views. It stores the location-city TextView and the choose_city_all
 * TextView in the dialog's fields. It routes clicks on choose_city_all, the title bar's left view
 * and the location row to choose_city_all, close and locationClick. Each clickable view is kept so
 * unbind can remove its listener.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class ChooseCityDialog_ViewBinding implements Unbinder {
  private ChooseCityDialog target;

  private View view2131363649;

  private View view2131368861;

  private View view2131363999;

  public ChooseCityDialog_ViewBinding(ChooseCityDialog target, View source) {
    this.target = target;

    View view;
    target.tv_locationCity = Utils.findRequiredViewAsType(source, R.id.dialog_choose_city_location_city, "field 'tv_locationCity'", TextView.class);
    // One view serves as both a field and a click target: castView checks it is a TextView before
    // assignment, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.choose_city_all, "field 'choose_city_all' and method 'choose_city_all'");
    target.choose_city_all = Utils.castView(view, R.id.choose_city_all, "field 'choose_city_all'", TextView.class);
    view2131363649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.choose_city_all();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_left, "method 'close'");
    view2131368861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_choose_city_location_view, "method 'locationClick'");
    view2131363999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.locationClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the dialog reachable for nulling its fields after this.target is cleared;
    // a second unbind throws.
    ChooseCityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, code in ChooseCityDialog that reads these fields sees null.
    target.tv_locationCity = null;
    target.choose_city_all = null;

    view2131363649.setOnClickListener(null);
    view2131363649 = null;
    view2131368861.setOnClickListener(null);
    view2131368861 = null;
    view2131363999.setOnClickListener(null);
    view2131363999 = null;
  }
}
