/*
 * Connects QcxTravelBottomDialog's four TextViews to the inflated layout and sends taps on the
 * cancel and sure views to the dialog's onClick. The constructor does all lookups at once, and
 * unbind reverses them. Each click listener is a debouncing wrapper, so rapid repeat taps are
 * filtered before they reach the dialog.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxTravelBottomDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private QcxTravelBottomDialog target;

  /**
   * Kept apart from the target's fields so unbind can still remove the listeners after those
   * fields are nulled.
   */
  private View cancelClickView;
  private View sureClickView;

  @UiThread
  public QcxTravelBottomDialog_ViewBinding(QcxTravelBottomDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text goes into that error message.
    target.dialog_travel_bottom_title = Utils.findRequiredViewAsType(source, R.id.dialog_travel_bottom_title, "field 'dialog_travel_bottom_title'", TextView.class);
    target.dialog_travel_bottom_content = Utils.findRequiredViewAsType(source, R.id.dialog_travel_bottom_content, "field 'dialog_travel_bottom_content'", TextView.class);
    View view;
    // The cancel view is looked up once and used both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.dialog_travel_bottom_cancel, "field 'dialog_travel_bottom_cancel' and method 'onClick'");
    target.dialog_travel_bottom_cancel = Utils.castView(view, R.id.dialog_travel_bottom_cancel, "field 'dialog_travel_bottom_cancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_travel_bottom_sure, "field 'dialog_travel_bottom_sure' and method 'onClick'");
    target.dialog_travel_bottom_sure = Utils.castView(view, R.id.dialog_travel_bottom_sure, "field 'dialog_travel_bottom_sure'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QcxTravelBottomDialog target = this.target;
    // A second unbind call fails here instead of acting on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_travel_bottom_title = null;
    target.dialog_travel_bottom_content = null;
    target.dialog_travel_bottom_cancel = null;
    target.dialog_travel_bottom_sure = null;

    // Removing the listeners stops the views from holding the dialog through the anonymous
    // listener classes.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
