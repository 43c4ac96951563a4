/*
 * Connects the views of an AddGroupMembersActivity layout to its fields and sends clicks on the
 * submit view to its submit method. The constructor finds each view by id under the source view
 * and fails with an exception naming the field if one is missing. unbind must then run once to
 * drop the fields and the listener.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddGroupMembersActivity_ViewBinding implements Unbinder {
  private AddGroupMembersActivity target;

  private View view2131755197;

  @UiThread
  public AddGroupMembersActivity_ViewBinding(AddGroupMembersActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGroupMembersActivity_ViewBinding(final AddGroupMembersActivity target, View source) {
    this.target = target;

    View view;
    target.v_noData = Utils.findRequiredView(source, R.id.add_group_noData, "field 'v_noData'");
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.add_group_members_list, "field 'rv_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.add_group_members_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add_group_members_submit, "method 'submit'");
    view2131755197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGroupMembersActivity target = this.target;
    // A second unbind call fails here, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_noData = null;
    target.rv_list = null;
    target.refreshLayout = null;

    view2131755197.setOnClickListener(null);
    view2131755197 = null;
  }
}
