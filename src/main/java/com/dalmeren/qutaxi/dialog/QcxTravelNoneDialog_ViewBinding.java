/*
 * Binds QcxTravelNoneDialog's two action TextViews and its dismiss view to the inflated layout.
 * All three views get debouncing click listeners that call the dialog's single onClick, which
 * tells them apart by id. unbind clears the fields and listeners, and a second call throws.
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

public class QcxTravelNoneDialog_ViewBinding implements Unbinder {
  private QcxTravelNoneDialog target;

  /**
   * These references let unbind remove the listeners once the target's fields are gone.
   */
  private View updateClickView;
  private View cancelClickView;
  private View disClickView;

  @UiThread
  public QcxTravelNoneDialog_ViewBinding(QcxTravelNoneDialog target, View source) {
    this.target = target;

    View view;
    // If the view is missing, the thrown error names both the field and the onClick method that
    // need it.
    view = Utils.findRequiredView(source, R.id.dialog_travel_none_update, "field 'dialog_travel_none_update' and method 'onClick'");
    target.dialog_travel_none_update = Utils.castView(view, R.id.dialog_travel_none_update, "field 'dialog_travel_none_update'", TextView.class);
    updateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_travel_none_cancel, "field 'dialog_travel_none_cancel' and method 'onClick'");
    target.dialog_travel_none_cancel = Utils.castView(view, R.id.dialog_travel_none_cancel, "field 'dialog_travel_none_cancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The dismiss view is needed only for its click, so it has no target field, and unbind has
    // nothing of the target's to null for it.
    view = Utils.findRequiredView(source, R.id.dialog_travel_none_dis, "method 'onClick'");
    disClickView = view;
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
    QcxTravelNoneDialog target = this.target;
    // Nulling target first means any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_travel_none_update = null;
    target.dialog_travel_none_cancel = null;

    // Each stored view has its listener removed, so no view keeps a reference to the dialog.
    updateClickView.setOnClickListener(null);
    updateClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    disClickView.setOnClickListener(null);
    disClickView = null;
  }
}
