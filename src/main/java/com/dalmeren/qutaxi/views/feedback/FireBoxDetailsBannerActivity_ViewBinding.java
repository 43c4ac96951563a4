/*
 * Connects FireBoxDetailsBannerActivity to its layout. It looks up each required view by id under
 * a root view and stores it in the activity's field. It also attaches click listeners to the two
 * tab views and the finish view, and each listener forwards to the activity's onClick. unbind
 * undoes this work and may be called once.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class FireBoxDetailsBannerActivity_ViewBinding implements Unbinder {
  private FireBoxDetailsBannerActivity target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners.
   */
  private View view7f0a0a63;

  private View view7f0a0a51;

  private View view7f0a0a60;

  public FireBoxDetailsBannerActivity_ViewBinding(FireBoxDetailsBannerActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public FireBoxDetailsBannerActivity_ViewBinding(final FireBoxDetailsBannerActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with the given description if no view under the root has this id.
    view = Utils.findRequiredView(source, R.id.fire_box_details_tv, "field 'fire_box_details_tv' and method 'onClick'");
    target.fire_box_details_tv = Utils.castView(view, R.id.fire_box_details_tv, "field 'fire_box_details_tv'", TextView.class);
    view7f0a0a63 = view;
    // The debouncing listener drops clicks that come in quick succession before it passes one on
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fire_box_details_rank, "field 'fire_box_details_rank' and method 'onClick'");
    target.fire_box_details_rank = Utils.castView(view, R.id.fire_box_details_rank, "field 'fire_box_details_rank'", TextView.class);
    view7f0a0a51 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fire_box_details_viewpager, "field 'viewPager'", ViewPager.class);
    target.fire_box_details_title_tv = Utils.findRequiredViewAsType(source, R.id.fire_box_details_title_tv, "field 'fire_box_details_title_tv'", TextView.class);
    target.fire_box_details_time = Utils.findRequiredViewAsType(source, R.id.fire_box_details_time, "field 'fire_box_details_time'", TextView.class);
    // The finish view is needed only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.fire_box_details_title_finish, "method 'onClick'");
    view7f0a0a60 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FireBoxDetailsBannerActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fire_box_details_tv = null;
    target.fire_box_details_rank = null;
    target.viewPager = null;
    target.fire_box_details_title_tv = null;
    target.fire_box_details_time = null;

    // Removing the listeners means the views no longer hold a reference to the activity through
    // them.
    view7f0a0a63.setOnClickListener(null);
    view7f0a0a63 = null;
    view7f0a0a51.setOnClickListener(null);
    view7f0a0a51 = null;
    view7f0a0a60.setOnClickListener(null);
    view7f0a0a60 = null;
  }
}
