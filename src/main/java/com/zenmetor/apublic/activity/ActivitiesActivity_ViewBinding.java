/*
 * Looks up ActivitiesActivity's title TextView and ad ListView by id in the constructor and clears
 * both fields in unbind, which throws if called a second time.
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

public class ActivitiesActivity_ViewBinding implements Unbinder {
  private ActivitiesActivity target;

  @UiThread
  public ActivitiesActivity_ViewBinding(ActivitiesActivity target) {
    // The decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitiesActivity_ViewBinding(ActivitiesActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has the wrong type.
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    target.ad_list = Utils.findRequiredViewAsType(source, R.id.ad_list, "field 'ad_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title = null;
    target.ad_list = null;
  }
}
