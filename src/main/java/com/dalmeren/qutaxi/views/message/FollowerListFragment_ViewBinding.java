/*
 * Looks up the fragment's refresh layout and RecyclerView by id in the given root view and assigns
 * them to its fields. unbind sets both fields to null and can succeed only once.
 */
package com.dalmeren.qutaxi.views.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowerListFragment_ViewBinding implements Unbinder {
  private FollowerListFragment target;

  public FollowerListFragment_ViewBinding(FollowerListFragment target, View source) {
    this.target = target;

    // Throws if either id is missing under source or has the wrong view type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_follower_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_follower_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FollowerListFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
