/*
 * Connects QcxWorldCityBottomDialog's title field and its confirm tap to views found by id, and
 * removes both on unbind. The confirm view gets a debouncing listener. That listener passes the
 * tapped view to the dialog's onClick, whose switch matches on the view's id.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxWorldCityBottomDialog_ViewBinding implements Unbinder {
  private QcxWorldCityBottomDialog target;

  /**
   * Held so unbind can detach the click listener from it.
   */
  private View okView;

  public QcxWorldCityBottomDialog_ViewBinding(final QcxWorldCityBottomDialog target, View source) {
    this.target = target;

    View view;
    target.dialog_world_city_title = Utils.findRequiredViewAsType(source, R.id.dialog_world_city_title, "field 'dialog_world_city_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_world_city_ok, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QcxWorldCityBottomDialog target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_world_city_title = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
