/*
 * Wires a CarHomeFixedLineActivity's views from its layout into the activity's fields and routes
 * clicks from six views to the single onClick(View) handler. Three of the clicked views are also
 * stored as activity fields. The other three, title_bar_left, title_bar_right_delete and
 * schedule_list_bottom_share, are held only here. Because all six share one handler, onClick has
 * to tell them apart by the view it receives, which is the clicked view itself. unbind reverses
 * every assignment and listener once, and calling it again throws.
 */
package com.dalmeren.qutaxi.views.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CarHomeFixedLineActivity_ViewBinding implements Unbinder {
  private CarHomeFixedLineActivity target;

  private View view7f0904bf;

  private View view7f090404;

  private View view7f0900f5;

  private View view7f0907d2;

  private View view7f08298;

  private View view7f0ec;

  @UiThread
  public CarHomeFixedLineActivity_ViewBinding(CarHomeFixedLineActivity target) {
    // Passing the decor view makes the whole window the search root for every id lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarHomeFixedLineActivity_ViewBinding(final CarHomeFixedLineActivity target, View source) {
    this.target = target;

    View view;
    target.title_content_start = Utils.findRequiredViewAsType(source, R.id.title_content_start, "field 'title_content_start'", TextView.class);
    // findRequiredView is used instead of findRequiredViewAsType because the same view is both
    // cast into a field and given a listener; castView then checks that it is an ImageView and
    // names the field in any error.
    view = Utils.findRequiredView(source, R.id.title_content_image, "field 'title_content_image' and method 'onClick'");
    target.title_content_image = Utils.castView(view, R.id.title_content_image, "field 'title_content_image'", ImageView.class);
    view7f0904bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onClick receives this ImageView and can compare its id with
        // R.id.title_content_image.
        target.onClick(p0);
      }
    });
    target.title_content_end = Utils.findRequiredViewAsType(source, R.id.title_content_end, "field 'title_content_end'", TextView.class);
    target.fixed_line_refresh = Utils.findRequiredViewAsType(source, R.id.fixed_line_refresh, "field 'fixed_line_refresh'", SmartRefreshLayout.class);
    target.fixed_line_no_data = Utils.findRequiredViewAsType(source, R.id.fixed_line_no_data, "field 'fixed_line_no_data'", LinearLayout.class);
    target.fixed_line_no_data_image = Utils.findRequiredViewAsType(source, R.id.fixed_line_no_data_image, "field 'fixed_line_no_data_image'", ImageView.class);
    target.fixed_line_rv = Utils.findRequiredViewAsType(source, R.id.fixed_line_rv, "field 'fixed_line_rv'", RecyclerView.class);
    target.fixed_line_time_recycler_all = Utils.findRequiredViewAsType(source, R.id.fixed_line_time_recycler_all, "field 'fixed_line_time_recycler_all'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fixed_line_time_recycler_image, "field 'fixed_line_time_recycler_image' and method 'onClick'");
    target.fixed_line_time_recycler_image = Utils.castView(view, R.id.fixed_line_time_recycler_image, "field 'fixed_line_time_recycler_image'", ImageView.class);
    view7f090404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fixed_line_time_view, "field 'home_fixed_line_time_view' and method 'onClick'");
    // No cast is done here: the field receives the plain View, so the field's declared type must
    // be View or a supertype of it.
    target.home_fixed_line_time_view = view;
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fixed_line_time_banner = Utils.findRequiredViewAsType(source, R.id.fixed_line_time_banner, "field 'fixed_line_time_banner'", Banner.class);
    // Bound only for its click, with no field in the activity; the reference is kept in
    // view7f08298 only so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.title_bar_left, "method 'onClick'");
    view7f08298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_right_delete, "method 'onClick'");
    view7f0907d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The share view follows the same pattern, and its reference lives only in view7f0ec.
    view = Utils.findRequiredView(source, R.id.schedule_list_bottom_share, "method 'onClick'");
    view7f0ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarHomeFixedLineActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity sees null in every bound field, so any of its code that
    // runs after unbind must check before using these views.
    target.title_content_start = null;
    target.title_content_image = null;
    target.title_content_end = null;
    target.fixed_line_refresh = null;
    target.fixed_line_no_data = null;
    target.fixed_line_no_data_image = null;
    target.fixed_line_rv = null;
    target.fixed_line_time_recycler_all = null;
    target.fixed_line_time_recycler_image = null;
    target.home_fixed_line_time_view = null;
    target.fixed_line_time_banner = null;

    // Each listener captures target through its inner class, so the listeners are removed before
    // the view references are dropped.
    view7f0904bf.setOnClickListener(null);
    view7f0904bf = null;
    view7f090404.setOnClickListener(null);
    view7f090404 = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f08298.setOnClickListener(null);
    view7f08298 = null;
    view7f0907d2.setOnClickListener(null);
    view7f0907d2 = null;
    view7f0ec.setOnClickListener(null);
    view7f0ec = null;
  }
}
