/*
 * Connects ExitOrderActivity to its layout: the title and the text field are stored in the
 * activity, and the three reason views and the exit button get debounced click listeners that call
 * dc(), ys(), cd() and exit(). The listener views are kept here so unbind(), which may run only
 * once, can detach them.
 */
package com.zenmetor.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.client.R;

public class ExitOrderActivity_ViewBinding implements Unbinder {
  private ExitOrderActivity target;

  /**
   * These four views carry click listeners, and they are held here only so unbind() can remove
   * those listeners.
   */
  private View selectWrongCarReasonView;

  private View selectUrgentReasonView;

  private View selectDriverLateReasonView;

  private View exitView;

  @UiThread
  public ExitOrderActivity_ViewBinding(ExitOrderActivity target) {
    // The window's decor view is the root of the whole activity window, so every id lookup
    // searches that tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExitOrderActivity_ViewBinding(final ExitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    target.exit_edit = Utils.findRequiredViewAsType(source, R.id.exit_edit, "field 'exit_edit'", EditText.class);
    // findRequiredView throws if dc is absent, and the quoted text names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.dc, "method 'dc'");
    selectWrongCarReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ys, "method 'ys'");
    selectUrgentReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ys();
      }
    });
    view = Utils.findRequiredView(source, R.id.cd, "method 'cd'");
    selectDriverLateReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cd();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit, "method 'exit'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExitOrderActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title = null;
    target.exit_edit = null;

    // The anonymous listeners hold the activity through target, so they are detached and their
    // views released, letting the activity be collected.
    selectWrongCarReasonView.setOnClickListener(null);
    selectWrongCarReasonView = null;
    selectUrgentReasonView.setOnClickListener(null);
    selectUrgentReasonView = null;
    selectDriverLateReasonView.setOnClickListener(null);
    selectDriverLateReasonView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
