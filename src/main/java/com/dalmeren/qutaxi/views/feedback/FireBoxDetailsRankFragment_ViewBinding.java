/*
 * Binds the fragment's layout views to its fields by resource id and clears them again on unbind.
 * The constructor looks each id up under source and casts it to the field's type;
 * findRequiredViewAsType throws, naming the field, when an id is missing or has the wrong type.
 * Only the refresh layout, list and bottom-bar views are bound here; the header views are found by
 * hand in initHeader.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FireBoxDetailsRankFragment_ViewBinding implements Unbinder {
  private FireBoxDetailsRankFragment target;

  /**
   * source must be the view whose subtree holds all six ids; the target is kept so unbind can null
   * its fields later.
   */
  public FireBoxDetailsRankFragment_ViewBinding(FireBoxDetailsRankFragment target, View source) {
    this.target = target;

    target.fragment_fire_box_detail_refresh = Utils.findRequiredViewAsType(source, R.id.fragment_fire_box_detail_refresh, "field 'fragment_fire_box_detail_refresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_fire_box_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.fire_box_details_rank_bottom = Utils.findRequiredViewAsType(source, R.id.fire_box_details_rank_bottom, "field 'fire_box_details_rank_bottom'", RelativeLayout.class);
    target.fire_box_details_rank_bottom_circle = Utils.findRequiredViewAsType(source, R.id.fire_box_details_rank_bottom_circle, "field 'fire_box_details_rank_bottom_circle'", RoundImageView.class);
    target.fire_box_details_rank_bottom_name = Utils.findRequiredViewAsType(source, R.id.fire_box_details_rank_bottom_name, "field 'fire_box_details_rank_bottom_name'", TextView.class);
    target.fire_box_details_rank_bottom_sy = Utils.findRequiredViewAsType(source, R.id.fire_box_details_rank_bottom_sy, "field 'fire_box_details_rank_bottom_sy'", TextView.class);
  }

  /**
   * A second call throws because target is already null. Afterwards the fragment's bound fields
   * are null, which is why its finishLoading checks the refresh layout before using it.
   */
  @Override
  public void unbind() {
    FireBoxDetailsRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_fire_box_detail_refresh = null;
    target.mRecyclerView = null;
    target.fire_box_details_rank_bottom = null;
    target.fire_box_details_rank_bottom_circle = null;
    target.fire_box_details_rank_bottom_name = null;
    target.fire_box_details_rank_bottom_sy = null;
  }
}
