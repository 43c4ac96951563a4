/*
 * Connects InviteFriendActivity's view fields and click handlers to views in its layout, and
 * undoes all of it in unbind. Lookups go through a root view; the single-argument constructor uses
 * the window's decor view, so the content view must already be set. Each lookup is required, and a
 * missing id or a wrong view type throws with the quoted field or method description.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value here marks the bindings as already cleared.
   */
  private InviteFriendActivity target;

  /**
   * The three view fields keep the clicked views so unbind can detach their listeners.
   */
  private View view2131364940;

  private View view2131364939;

  private View view2131364972;

  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // Uses the decor view as the search root, so every bound id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    target.invite_rank_circle = Utils.findRequiredViewAsType(source, R.id.invite_rank_circle, "field 'invite_rank_circle'", RoundImageView.class);
    target.invite_rank_name = Utils.findRequiredViewAsType(source, R.id.invite_rank_name, "field 'invite_rank_name'", TextView.class);
    target.invite_rank_member_level = Utils.findRequiredViewAsType(source, R.id.invite_rank_member_level, "field 'invite_rank_member_level'", TextView.class);
    target.invite_rank_rank = Utils.findRequiredViewAsType(source, R.id.invite_rank_rank, "field 'invite_rank_rank'", TextView.class);
    target.rankingListRefresh = Utils.findRequiredViewAsType(source, R.id.invite_carve_up_refresh, "field 'rankingListRefresh'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.invite_carve_up_recycler, "field 'recycler'", RecyclerView.class);
    target.invite_rank_layout = Utils.findRequiredViewAsType(source, R.id.invite_rank_layout, "field 'invite_rank_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.invite_carve_up_title_right, "method 'invite_carve_up_title_right'");
    view2131364940 = view;
    // DebouncingOnClickListener drops taps that follow each other too quickly, so a double tap
    // opens the rules dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite_carve_up_title_right();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_carve_up_title_left, "method 'invite_carve_up_title_left'");
    view2131364939 = view;
    // The back control calls finish through the same debounced path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite_carve_up_title_left();
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_rank_mx_tv, "method 'invite_rank_mx_tv'");
    view2131364972 = view;
    // Opens the daily invitation detail screen through the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite_rank_mx_tv();
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind fails at the check above.
    this.target = null;

    target.invite_rank_circle = null;
    target.invite_rank_name = null;
    target.invite_rank_member_level = null;
    target.invite_rank_rank = null;
    target.rankingListRefresh = null;
    target.recycler = null;
    target.invite_rank_layout = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    view2131364940.setOnClickListener(null);
    view2131364940 = null;
    view2131364939.setOnClickListener(null);
    view2131364939 = null;
    view2131364972.setOnClickListener(null);
    view2131364972 = null;
  }
}
