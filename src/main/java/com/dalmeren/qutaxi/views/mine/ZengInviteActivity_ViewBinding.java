/*
 * Binds the activity's four views to its fields by id, either from a given root view or, through
 * the one-argument constructor, from the window's decor view. findRequiredViewAsType fails if a
 * view is missing or has another type. unbind sets each field and the stored target to null, so it
 * can run only once.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZengInviteActivity_ViewBinding implements Unbinder {
  private ZengInviteActivity target;

  public ZengInviteActivity_ViewBinding(ZengInviteActivity target) {
    // The decor view is the window's top-level view, so the content layout must already be set for
    // the ids to be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public ZengInviteActivity_ViewBinding(ZengInviteActivity target, View source) {
    this.target = target;

    target.zeng_invite_jian = Utils.findRequiredViewAsType(source, R.id.zeng_invite_jian, "field 'zeng_invite_jian'", TextView.class);
    target.zeng_invite_refresh = Utils.findRequiredViewAsType(source, R.id.zeng_invite_refresh, "field 'zeng_invite_refresh'", SmartRefreshLayout.class);
    target.zeng_invite_recycler = Utils.findRequiredViewAsType(source, R.id.zeng_invite_recycler, "field 'zeng_invite_recycler'", RecyclerView.class);
    target.zeng_invite_no_date_layout = Utils.findRequiredViewAsType(source, R.id.zeng_invite_no_date_layout, "field 'zeng_invite_no_date_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ZengInviteActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of clearing fields twice.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zeng_invite_jian = null;
    target.zeng_invite_refresh = null;
    target.zeng_invite_recycler = null;
    target.zeng_invite_no_date_layout = null;
  }
}
