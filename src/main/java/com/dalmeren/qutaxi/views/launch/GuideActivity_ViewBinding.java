/*
 * Binds the guide pager field and sends clicks on guide_layout to jumpOverGuide, undoing both in
 * unbind.
 */
package com.dalmeren.qutaxi.views.launch;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

/**
 * 新用户引导
 */
public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View guideLayoutView;

  public GuideActivity_ViewBinding(GuideActivity target) {
    // Searching from the window's decor view covers the activity's whole content, so the activity
    // must have set its layout before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    target.guideLst = Utils.findRequiredViewAsType(source, R.id.guideLst, "field 'guideLst'", ViewPager.class);
    // guide_layout has no field on the activity; keeping it here is what lets unbind remove its
    // listener.
    View view = Utils.findRequiredView(source, R.id.guide_layout, "method 'jumpOverGuide'");
    guideLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpOverGuide();
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideLst = null;

    guideLayoutView.setOnClickListener(null);
    guideLayoutView = null;
  }
}
