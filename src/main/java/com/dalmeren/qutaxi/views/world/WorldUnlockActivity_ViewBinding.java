/*
 * Binds the activity's view pager field and routes clicks on two views to the activity's onClick.
 * It keeps references to the two clicked views so that unbind can detach their listeners. The
 * constructor looks up every view and throws if one is missing, and unbind clears the field and
 * both listeners.
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class WorldUnlockActivity_ViewBinding implements Unbinder {
  private WorldUnlockActivity target;

  private View view7f0a1f53;

  private View view7f0a1f54;

  public WorldUnlockActivity_ViewBinding(WorldUnlockActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorldUnlockActivity_ViewBinding(final WorldUnlockActivity target, View source) {
    this.target = target;

    View view;
    target.world_unlock_zy_viewpager = Utils.findRequiredViewAsType(source, R.id.world_unlock_zy_viewpager, "field 'world_unlock_zy_viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.world_unlock_finish, "method 'onClick'");
    view7f0a1f53 = view;
    // The debouncing listener drops clicks that arrive in quick succession before handing a click
    // to doClick, which forwards the clicked view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.world_unlock_zy, "method 'onClick'");
    view7f0a1f54 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorldUnlockActivity target = this.target;
    // The first unbind nulls target, so a second call throws here instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.world_unlock_zy_viewpager = null;

    view7f0a1f53.setOnClickListener(null);
    view7f0a1f53 = null;
    view7f0a1f54.setOnClickListener(null);
    view7f0a1f54 = null;
  }
}
