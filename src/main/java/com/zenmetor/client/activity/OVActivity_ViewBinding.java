/*
 * Binds OVActivity's title TextView and SmartRefreshLayout, looking them up under either the
 * window's decor view or a given root, and clears both fields on unbind. The one-argument
 * constructor just passes the decor view to the two-argument one.
 */
package com.zenmetor.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetor.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OVActivity_ViewBinding implements Unbinder {
  private OVActivity target;

  @UiThread
  public OVActivity_ViewBinding(OVActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OVActivity_ViewBinding(OVActivity target, View source) {
    this.target = target;

    // Each required lookup fails while binding if the id is absent or the view has another type,
    // and its message names the field.
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    target.client_ov_refresh = Utils.findRequiredViewAsType(source, R.id.client_ov_refresh, "field 'client_ov_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OVActivity target = this.target;
    // Unbind works only once. A second call finds target already null and throws, so callers must
    // not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title = null;
    target.client_ov_refresh = null;
  }
}
