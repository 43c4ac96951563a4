/*
 * Connects a DateDialog to its inflated layout. The constructor finds each required view by id,
 * stores it in the dialog's fields and routes three clicks to the dialog's handlers, and unbind
 * undoes all of it. If a view is missing, the Utils lookup fails and reports the description
 * string naming the field or method.
 */
package com.dalmeren.qutaxi.dialog.check;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class DateDialog_ViewBinding implements Unbinder {
  private DateDialog target;

  private View checkCqYxView;
  private View sureView;
  private View cancelView;

  public DateDialog_ViewBinding(final DateDialog target, View source) {
    this.target = target;

    target.mYearWheel = Utils.findRequiredViewAsType(source, R.id.dialog_time_year_wheel, "field 'mYearWheel'", YearWheel.class);
    target.mMonthWheelView = Utils.findRequiredViewAsType(source, R.id.dialog_time_month_wheel, "field 'mMonthWheelView'", MonthWheelView.class);
    target.mDayWheelView = Utils.findRequiredViewAsType(source, R.id.dialog_time_day_wheel, "field 'mDayWheelView'", DayWheelView.class);
    View view = Utils.findRequiredView(source, R.id.check_cq_yx, "field 'check_cq_yx' and method 'check_cq_yx'");
    target.check_cq_yx = Utils.castView(view, R.id.check_cq_yx, "field 'check_cq_yx'", TextView.class);
    checkCqYxView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread has
    // finished handling the first one, so one quick double tap runs only one handler.
    checkCqYxView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check_cq_yx();
      }
    });
    sureView = Utils.findRequiredView(source, R.id.dialog_time_sure, "method 'onSureClick'");
    sureView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureClick();
      }
    });
    cancelView = Utils.findRequiredView(source, R.id.dialog_time_cancel, "method 'onCancelClick'");
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    DateDialog target = this.target;
    // Clearing target right after this check makes a second unbind call throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYearWheel = null;
    target.mMonthWheelView = null;
    target.mDayWheelView = null;
    target.check_cq_yx = null;

    // Listeners are detached so the views, which may outlive this binding, no longer call into the
    // dialog.
    checkCqYxView.setOnClickListener(null);
    checkCqYxView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
