/*
 * Binds the required RecyclerView with id follower_list into FollowerListActivity.mRecyclerView
 * and clears that field again on unbind. Build it only once the activity's content view exists,
 * and call unbind at most once, because a second call throws.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirero.mini.R;

public class FollowerListActivity_ViewBinding implements Unbinder {
  private FollowerListActivity target;

  @UiThread
  public FollowerListActivity_ViewBinding(FollowerListActivity target) {
    // Uses the window's decor view as the search root, so the lookup covers the whole activity
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowerListActivity_ViewBinding(FollowerListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.follower_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
