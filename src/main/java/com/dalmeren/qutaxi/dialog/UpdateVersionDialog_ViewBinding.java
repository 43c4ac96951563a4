/*
 * The generated ButterKnife binding for UpdateVersionDialog. The constructor looks up each view
 * the dialog declares, assigns its fields and attaches debounced click listeners that call
 * onCloseClick, onInstallClick and onUpdateClick. The clickable views are also held in their own
 * fields so unbind can remove those listeners after nulling the dialog's fields. A required lookup
 * fails at bind time if the view id is absent from the layout, and a second unbind throws.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class UpdateVersionDialog_ViewBinding implements Unbinder {
  private UpdateVersionDialog target;

  /**
   * These are held only so unbind can detach the listeners; the update button has no field on the
   * dialog.
   */
  private View updateClick;
  private View closeClick;
  private View installClick;
  @UiThread
  public UpdateVersionDialog_ViewBinding(UpdateVersionDialog target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.dialog_update_version_content, "field 'tv_content'", TextView.class);
    target.v_button = Utils.findRequiredView(source, R.id.dialog_update_version_button_view, "field 'v_button'");
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_update_version_close, "field 'v_close' and method 'onCloseClick'");
    target.v_close = view;
    closeClick = view;
    // DebouncingOnClickListener drops clicks that come too soon after a previous one, so a fast
    // double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    target.v_progress = Utils.findRequiredView(source, R.id.dialog_update_version_progress_view, "field 'v_progress'");
    target.pb_progress = Utils.findRequiredViewAsType(source, R.id.dialog_update_version_progress, "field 'pb_progress'", ProgressBar.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.dialog_update_version_progress_text, "field 'tv_progress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_update_version_install, "field 'tv_install' and method 'onInstallClick'");
    // castView checks that the found view is a TextView, as tv_install is declared.
    target.tv_install = Utils.castView(view, R.id.dialog_update_version_install, "field 'tv_install'", TextView.class);
    installClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_update_version_update, "method 'onUpdateClick'");
    updateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateVersionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.v_button = null;
    target.v_close = null;
    target.v_progress = null;
    target.pb_progress = null;
    target.tv_progress = null;
    target.tv_install = null;

    // The listeners capture the dialog, so removing them stops these views from holding references
    // back to it.
    closeClick.setOnClickListener(null);
    closeClick = null;
    installClick.setOnClickListener(null);
    installClick = null;
    updateClick.setOnClickListener(null);
    updateClick = null;
  }
}
