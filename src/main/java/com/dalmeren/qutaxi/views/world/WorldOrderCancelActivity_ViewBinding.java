/*
 * Connects WorldOrderCancelActivity to its layout. The constructor finds the recycler and the two
 * buttons in the given root view, stores the recycler in the activity's field and routes both
 * button clicks to the activity's onClick. unbind reverses this by detaching the click listeners
 * and nulling every reference, and it may be called only once per binding.
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class WorldOrderCancelActivity_ViewBinding implements Unbinder {
  private WorldOrderCancelActivity target;

  private View view7f08109c;

  private View view7f08109b;

  public WorldOrderCancelActivity_ViewBinding(WorldOrderCancelActivity target) {
    // The single-argument form uses the window's decor view as the root, so the activity's layout
    // must already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorldOrderCancelActivity_ViewBinding(final WorldOrderCancelActivity target, View source) {
    this.target = target;

    View view;
    target.world_cancel_order_recycler = Utils.findRequiredViewAsType(source, R.id.world_cancel_order_recycler, "field 'world_cancel_order_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.world_cancel_order_finish, "method 'onClick'");
    view7f08109c = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled. A fast double tap on commit therefore does not fire two cancel requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.world_cancel_order_commit, "method 'onClick'");
    view7f08109b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorldOrderCancelActivity target = this.target;
    // A second unbind call throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.world_cancel_order_recycler = null;

    view7f08109c.setOnClickListener(null);
    view7f08109c = null;
    view7f08109b.setOnClickListener(null);
    view7f08109b = null;
  }
}
