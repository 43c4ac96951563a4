/*
 * Connects a WorldActivityFragment to its inflated layout. The constructor looks up each view by
 * id, assigns it to the matching field on the target, and attaches a click listener on
 * ad_world_activity_layout that calls target.onClick. unbind undoes this once by clearing the
 * fields and the listener. A second call throws, because the target reference is already null.
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.OvalImageView;

public class WorldActivityFragment_ViewBinding implements Unbinder {
  private WorldActivityFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131362096;

  public WorldActivityFragment_ViewBinding(final WorldActivityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType raises an error if the id is missing from the layout or the view is
    // of another type. The string names the field in that error.
    target.ad_world_activity_image = Utils.findRequiredViewAsType(source, R.id.ad_world_activity_image, "field 'ad_world_activity_image'", OvalImageView.class);
    target.ad_world_activity_title = Utils.findRequiredViewAsType(source, R.id.ad_world_activity_title, "field 'ad_world_activity_title'", TextView.class);
    target.ad_world_activity_city = Utils.findRequiredViewAsType(source, R.id.ad_world_activity_city, "field 'ad_world_activity_city'", TextView.class);
    target.ad_world_activity_bm_time = Utils.findRequiredViewAsType(source, R.id.ad_world_activity_bm_time, "field 'ad_world_activity_bm_time'", TextView.class);
    target.ad_world_activity_time = Utils.findRequiredViewAsType(source, R.id.ad_world_activity_time, "field 'ad_world_activity_time'", TextView.class);
    target.ad_world_activity_content = Utils.findRequiredViewAsType(source, R.id.ad_world_activity_content, "field 'ad_world_activity_content'", TextView.class);
    target.ad_world_activity_price = Utils.findRequiredViewAsType(source, R.id.ad_world_activity_price, "field 'ad_world_activity_price'", TextView.class);
    target.ad_world_activity_bt = Utils.findRequiredViewAsType(source, R.id.ad_world_activity_bt, "field 'ad_world_activity_bt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ad_world_activity_layout, "method 'onClick'");
    view2131362096 = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier one is still being
    // handled, so onClick does not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WorldActivityFragment target = this.target;
    // The target is cleared next, so this check is what makes a repeated unbind fail loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad_world_activity_image = null;
    target.ad_world_activity_title = null;
    target.ad_world_activity_city = null;
    target.ad_world_activity_bm_time = null;
    target.ad_world_activity_time = null;
    target.ad_world_activity_content = null;
    target.ad_world_activity_price = null;
    target.ad_world_activity_bt = null;

    // Removing the listener stops the view from holding the anonymous listener, and through it the
    // fragment, after unbinding.
    view2131362096.setOnClickListener(null);
    view2131362096 = null;
  }
}
