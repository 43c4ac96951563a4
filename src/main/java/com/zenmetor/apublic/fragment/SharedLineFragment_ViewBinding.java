/*
 * Binds SharedLineFragment's view fields to views found by id in the inflated layout and connects
 * share_add_btn's click to the fragment's share_add_btn method; unbind undoes both. Each lookup
 * throws an exception that names the field when the id is missing or has another type, so layout
 * ids and field types must stay in step.
 */
package com.zenmetor.apublic.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;
import com.zenmetor.base.widget.LoadingLayout;

public class SharedLineFragment_ViewBinding implements Unbinder {
  private SharedLineFragment target;

  /**
   * Keeps the add button so unbind can remove the click listener set on it.
   */
  private View view2131493741;

  @UiThread
  public SharedLineFragment_ViewBinding(final SharedLineFragment target, View source) {
    this.target = target;

    View view;
    // Typed lookup: a view of another class than ViewPager fails here rather than at first use.
    target.vp_sharedLine = Utils.findRequiredViewAsType(source, R.id.guest_main_shared_line_viewPager, "field 'vp_sharedLine'", ViewPager.class);
    target.ll_sharedLinePage = Utils.findRequiredViewAsType(source, R.id.guest_main_shared_line_viewPager_point, "field 'll_sharedLinePage'", LinearLayout.class);
    target.tl_sharedLine = Utils.findRequiredViewAsType(source, R.id.guest_main_shared_line_tabLayout, "field 'tl_sharedLine'", TabLayout.class);
    target.vp_sharedLinePeople = Utils.findRequiredViewAsType(source, R.id.guest_main_shared_line_info_view_pager, "field 'vp_sharedLinePeople'", ViewPager.class);
    target.guest_main_shared_line_view = Utils.findRequiredView(source, R.id.guest_main_shared_line_view, "field 'guest_main_shared_line_view'");
    target.guest_main_shared_line_list_view = Utils.findRequiredView(source, R.id.guest_main_shared_line_list_view, "field 'guest_main_shared_line_list_view'");
    target.share_view = Utils.findRequiredView(source, R.id.share_view, "field 'share_view'");
    // One view fills both the field and the click binding, so it is looked up once.
    view = Utils.findRequiredView(source, R.id.share_add_btn, "field 'share_add_btn' and method 'share_add_btn'");
    target.share_add_btn = view;
    view2131493741 = view;
    // The debouncing listener drops a repeat click that arrives in quick succession, so one tap
    // does not run share_add_btn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_add_btn();
      }
    });
    target.shared_load = Utils.findRequiredViewAsType(source, R.id.shared_load, "field 'shared_load'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharedLineFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, the fragment's reply callback finds share_view null and returns
    // early.
    target.vp_sharedLine = null;
    target.ll_sharedLinePage = null;
    target.tl_sharedLine = null;
    target.vp_sharedLinePeople = null;
    target.guest_main_shared_line_view = null;
    target.guest_main_shared_line_list_view = null;
    target.share_view = null;
    target.share_add_btn = null;
    target.shared_load = null;

    // Removes the click listener, so the old button no longer calls the fragment.
    view2131493741.setOnClickListener(null);
    view2131493741 = null;
  }
}
