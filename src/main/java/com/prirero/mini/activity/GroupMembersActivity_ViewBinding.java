/*
 * Finds the RecyclerView and the SmartRefreshLayout in a GroupMembersActivity's view tree and
 * stores them in its rv_list and refreshLayout fields. unbind nulls both fields so the activity no
 * longer holds the views.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirero.mini.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupMembersActivity_ViewBinding implements Unbinder {
  private GroupMembersActivity target;

  @UiThread
  public GroupMembersActivity_ViewBinding(GroupMembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMembersActivity_ViewBinding(GroupMembersActivity target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.group_members_list, "field 'rv_list'", RecyclerView.class);
    // Both lookups are required, so a layout missing either id, or holding the wrong view type,
    // fails here in the constructor.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.group_members_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMembersActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.refreshLayout = null;
  }
}
