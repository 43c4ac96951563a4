/*
 * Binds WebFragment's four view fields by id from the inflated layout, each lookup throwing when
 * the view is missing or of another type, and clears them in unbind.
 */
package com.zenmetor.apublic.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;
import com.zenmetor.base.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  @UiThread
  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.web_content_layout, "field 'frameLayout'", FrameLayout.class);
    target.web_load = Utils.findRequiredViewAsType(source, R.id.web_load, "field 'web_load'", LoadingLayout.class);
    target.order_login_btn = Utils.findRequiredViewAsType(source, R.id.order_login_btn, "field 'order_login_btn'", Button.class);
    target.refresh_loading_indicator = Utils.findRequiredViewAsType(source, R.id.refresh_loading_indicator, "field 'refresh_loading_indicator'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old views.
    target.frameLayout = null;
    target.web_load = null;
    target.order_login_btn = null;
    target.refresh_loading_indicator = null;
  }
}
