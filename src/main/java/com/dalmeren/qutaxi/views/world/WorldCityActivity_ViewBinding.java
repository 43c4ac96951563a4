/*
 * Binds the recycler and the search field of WorldCityActivity and routes clicks on the close view
 * to world_city_finish. unbind detaches that click listener and clears every stored reference.
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class WorldCityActivity_ViewBinding implements Unbinder {
  private WorldCityActivity target;

  /**
   * Kept so that unbind can remove the click listener it set on the close view.
   */
  private View view7f0a1ee7;

  public WorldCityActivity_ViewBinding(WorldCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorldCityActivity_ViewBinding(final WorldCityActivity target, View source) {
    this.target = target;

    View view;
    target.world_city_recycler = Utils.findRequiredViewAsType(source, R.id.world_city_recycler, "field 'world_city_recycler'", RecyclerView.class);
    target.world_city_et = Utils.findRequiredViewAsType(source, R.id.world_city_et, "field 'world_city_et'", EditText.class);
    // findRequiredView fails, naming the quoted method, when the close view id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.world_city_finish, "method 'world_city_finish'");
    view7f0a1ee7 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls world_city_finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.world_city_finish();
      }
    });
  }

  @Override
  public void unbind() {
    WorldCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.world_city_recycler = null;
    target.world_city_et = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the unbound activity.
    view7f0a1ee7.setOnClickListener(null);
    view7f0a1ee7 = null;
  }
}
