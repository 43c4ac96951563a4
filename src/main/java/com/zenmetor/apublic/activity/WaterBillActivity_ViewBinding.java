/*
 * Points WaterBillActivity's two view fields at views found under a source view, and clears them
 * again on unbind.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;

public class WaterBillActivity_ViewBinding implements Unbinder {
  private WaterBillActivity target;

  @UiThread
  public WaterBillActivity_ViewBinding(WaterBillActivity target) {
    // When only the activity is given, the source is the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterBillActivity_ViewBinding(WaterBillActivity target, View source) {
    this.target = target;

    target.wallet_list = Utils.findRequiredViewAsType(source, R.id.wallet_list, "field 'wallet_list'", ListView.class);
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaterBillActivity target = this.target;
    // unbind works once. The first call sets target to null, so a second call throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wallet_list = null;
    target.include_title = null;
  }
}
