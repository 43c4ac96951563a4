/*
 * Finds the ranking's refresh layout and list in the given root and assigns them to
 * InviteRankActivity. unbind nulls both fields and clears the target, so a second call throws
 * IllegalStateException.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the ranking's refresh layout and list.
 */
public class InviteRankActivity_ViewBinding implements Unbinder {
  private InviteRankActivity target;

  public InviteRankActivity_ViewBinding(final InviteRankActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the expected class,
    // and names the field in the message.
    target.invite_rank_refresh = Utils.findRequiredViewAsType(source, R.id.invite_rank_refresh, "field 'invite_rank_refresh'", SmartRefreshLayout.class);
    target.invite_rank_recycler = Utils.findRequiredViewAsType(source, R.id.invite_rank_recycler, "field 'invite_rank_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InviteRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invite_rank_refresh = null;
    target.invite_rank_recycler = null;
  }
}
