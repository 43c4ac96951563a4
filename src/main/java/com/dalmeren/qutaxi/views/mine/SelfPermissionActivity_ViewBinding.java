/*
 * ButterKnife binding that finds the permission RecyclerView in the root view and stores it in the
 * activity, throwing if the id is missing; unbind nulls that field and throws if called a second
 * time.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

/**
 * Binds the permission list.
 */
public class SelfPermissionActivity_ViewBinding implements Unbinder {
  private SelfPermissionActivity target;

  public SelfPermissionActivity_ViewBinding(final SelfPermissionActivity target, View source) {
    this.target = target;

    target.self_permission_list = Utils.findRequiredViewAsType(source, R.id.self_permission_list, "field 'self_permission_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelfPermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.self_permission_list = null;
  }
}
