/*
 * Connects SettingSharedLineActivity's four view fields and its add-line click handler to views
 * found under a source view. unbind clears the fields and detaches the listener, and it may be
 * called only once. The single-argument constructor searches from the window's decor view.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;
import com.zenmetor.base.widget.LoadingLayout;

public class SettingSharedLineActivity_ViewBinding implements Unbinder {
  private SettingSharedLineActivity target;

  private View view2131493734;

  @UiThread
  public SettingSharedLineActivity_ViewBinding(SettingSharedLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingSharedLineActivity_ViewBinding(final SettingSharedLineActivity target,
      View source) {
    this.target = target;

    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.setting_shared_line_layout, "field 'linearLayout'", LinearLayout.class);
    target.rv_sharedLine = Utils.findRequiredViewAsType(source, R.id.setting_shared_line_list, "field 'rv_sharedLine'", RecyclerView.class);
    target.v_loadLayout = Utils.findRequiredViewAsType(source, R.id.setting_shared_line_loadLayout, "field 'v_loadLayout'", LoadingLayout.class);
    View view;
    // The add-line view is bound only for its click handler and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.setting_shared_line_add_sharedLine, "method 'noChooseSharedLine'");
    view2131493734 = view;
    // The debouncing listener drops a click that follows another too quickly, so the add screen is
    // not opened twice by one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noChooseSharedLine();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingSharedLineActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title = null;
    target.linearLayout = null;
    target.rv_sharedLine = null;
    target.v_loadLayout = null;

    // Detaching the listener releases the view's reference to the activity.
    view2131493734.setOnClickListener(null);
    view2131493734 = null;
  }
}
