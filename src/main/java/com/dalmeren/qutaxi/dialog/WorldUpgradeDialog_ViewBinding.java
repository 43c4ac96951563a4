/*
 * Connects a WorldUpgradeDialog to its layout. Three TextViews and the ViewPager are looked up by
 * id and stored in the dialog's fields. The cancel and confirm views get click listeners that both
 * call the dialog's onClick(View), which picks the listener to run by view id. unbind undoes all
 * of this once, and a second call throws.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class WorldUpgradeDialog_ViewBinding implements Unbinder {
  private WorldUpgradeDialog target;

  private View cancelView;

  private View sureView;

  /**
   * These lookups are required, so a missing id or a view of the wrong type throws here. The
   * quoted text only names the member in that error.
   */
  public WorldUpgradeDialog_ViewBinding(WorldUpgradeDialog target, View source) {
    this.target = target;

    target.world_upgrade_current = Utils.findRequiredViewAsType(source, R.id.world_upgrade_current, "field 'world_upgrade_current'", TextView.class);
    target.world_upgrade_yi = Utils.findRequiredViewAsType(source, R.id.world_upgrade_yi, "field 'world_upgrade_yi'", TextView.class);
    target.world_upgrade_day = Utils.findRequiredViewAsType(source, R.id.world_upgrade_day, "field 'world_upgrade_day'", TextView.class);
    target.world_upgrade_viewpager = Utils.findRequiredViewAsType(source, R.id.world_upgrade_viewpager, "field 'world_upgrade_viewpager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.world_upgrade_cancel, "method 'onClick'");
    cancelView = view;
    // Debouncing drops rapid repeat taps, so one quick double tap cannot run the same button's
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.world_upgrade_sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WorldUpgradeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.world_upgrade_current = null;
    target.world_upgrade_yi = null;
    target.world_upgrade_day = null;
    target.world_upgrade_viewpager = null;

    // The cancel and confirm views are held in fields only so their listeners can be removed here,
    // which drops their references back to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
