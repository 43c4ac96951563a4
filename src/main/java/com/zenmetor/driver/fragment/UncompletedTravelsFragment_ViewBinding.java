/*
 * Fills three view fields of UncompletedTravelsFragment. The constructor finds each view by id in
 * the source view and casts it to the field's type; unbind nulls those fields again. One instance
 * serves a single bind and unbind, and a second unbind throws.
 */
package com.zenmetor.driver.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetor.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UncompletedTravelsFragment_ViewBinding implements Unbinder {
  private UncompletedTravelsFragment target;

  @UiThread
  public UncompletedTravelsFragment_ViewBinding(UncompletedTravelsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // field from the given string.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.uncompleted_travels_listLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLoginLayout = Utils.findRequiredViewAsType(source, R.id.uncompleted_travels_loginLayout, "field 'mLoginLayout'", FrameLayout.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.uncompleted_travels_noData, "field 'mNoDataView'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    UncompletedTravelsFragment target = this.target;
    // The target is cleared before the fields, so it also marks this binding as already used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mLoginLayout = null;
    target.mNoDataView = null;
  }
}
