/*
 * Looks up six views under the fragment's root and stores them in the fragment's fields, throwing
 * if any id is missing or has the wrong type. unbind nulls those fields so the fragment no longer
 * holds the views, and it may run only once.
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class WorldUnlockFragment_ViewBinding implements Unbinder {
  private WorldUnlockFragment target;

  /**
   * source must be the inflated root of the fragment's layout. No click listeners are attached
   * here, so unbind has only fields to clear.
   */
  public WorldUnlockFragment_ViewBinding(WorldUnlockFragment target, View source) {
    this.target = target;

    target.ad_world_unlock_layout = Utils.findRequiredViewAsType(source, R.id.ad_world_unlock_layout, "field 'ad_world_unlock_layout'", RelativeLayout.class);
    target.ad_world_unlock_zy_tv = Utils.findRequiredViewAsType(source, R.id.ad_world_unlock_zy_tv, "field 'ad_world_unlock_zy_tv'", TextView.class);
    target.ad_world_unlock_zy = Utils.findRequiredViewAsType(source, R.id.ad_world_unlock_zy, "field 'ad_world_unlock_zy'", TextView.class);
    target.ad_world_unlock_qy_tv = Utils.findRequiredViewAsType(source, R.id.ad_world_unlock_qy_tv, "field 'ad_world_unlock_qy_tv'", TextView.class);
    target.ad_world_unlock_qy = Utils.findRequiredViewAsType(source, R.id.ad_world_unlock_qy, "field 'ad_world_unlock_qy'", TextView.class);
    target.ad_world_unlock_sm = Utils.findRequiredViewAsType(source, R.id.ad_world_unlock_sm, "field 'ad_world_unlock_sm'", TextView.class);
  }

  @Override
  public void unbind() {
    WorldUnlockFragment target = this.target;
    // target is nulled just below, so a repeated unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad_world_unlock_layout = null;
    target.ad_world_unlock_zy_tv = null;
    target.ad_world_unlock_zy = null;
    target.ad_world_unlock_qy_tv = null;
    target.ad_world_unlock_qy = null;
    target.ad_world_unlock_sm = null;
  }
}
