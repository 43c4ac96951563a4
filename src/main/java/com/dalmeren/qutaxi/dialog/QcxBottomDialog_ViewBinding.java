/*
 * Binds QcxBottomDialog's title and its two button TextViews, and routes clicks on both buttons to
 * its single onClick, which tells them apart by view id. unbind nulls the dialog's fields and
 * detaches both listeners, and may run only once.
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

public class QcxBottomDialog_ViewBinding implements Unbinder {
  private QcxBottomDialog target;

  private View view7f0a0894;

  private View view7f0a0895;

  @UiThread
  public QcxBottomDialog_ViewBinding(QcxBottomDialog target, View source) {
    this.target = target;

    View view;
    // The title is bound only as a field; it has no click handler.
    target.dialog_bottom_tv = Utils.findRequiredViewAsType(source, R.id.dialog_bottom_tv, "field 'dialog_bottom_tv'", TextView.class);
    // One lookup serves both the field and the click listener, and the message names both so a
    // missing id reports which member needed it.
    view = Utils.findRequiredView(source, R.id.dialog_bottom_cancel, "field 'dialog_bottom_cancel' and method 'onClick'");
    // castView throws if the found view is not a TextView.
    target.dialog_bottom_cancel = Utils.castView(view, R.id.dialog_bottom_cancel, "field 'dialog_bottom_cancel'", TextView.class);
    view7f0a0894 = view;
    // Debouncing stops quick repeat taps from each reaching onClick and the caller's listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_bottom_sure, "field 'dialog_bottom_sure' and method 'onClick'");
    target.dialog_bottom_sure = Utils.castView(view, R.id.dialog_bottom_sure, "field 'dialog_bottom_sure'", TextView.class);
    view7f0a0895 = view;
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
    QcxBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_bottom_tv = null;
    target.dialog_bottom_cancel = null;
    target.dialog_bottom_sure = null;

    // Clearing both listeners drops the anonymous listeners' hold on the dialog.
    view7f0a0894.setOnClickListener(null);
    view7f0a0894 = null;
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
  }
}
