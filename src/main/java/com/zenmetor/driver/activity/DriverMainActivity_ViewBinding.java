package com.zenmetor.driver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.base.widget.CircleView;
import com.zenmetor.driver.R;
import com.yinglan.alphatabs.AlphaTabView;
import com.yinglan.alphatabs.AlphaTabsIndicator;

public class DriverMainActivity_ViewBinding implements Unbinder {
  private DriverMainActivity target;

  /**
   * These click-bearing views are held only so unbind() can remove their listeners. The names
   * carry the numeric resource ids of those views.
   */
  private View View2131493484;

  private View View2131493573;

  private View View2131493482;

  private View View2131493486;

  private View View2131493184;

  @UiThread
  public DriverMainActivity_ViewBinding(DriverMainActivity target) {
    // Uses the window decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverMainActivity_ViewBinding(final DriverMainActivity target, View source) {
    this.target = target;

    View view;
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'mBottomNavigationView'", AlphaTabsIndicator.class);
    view = Utils.findRequiredView(source, R.id.main_personal_switch, "field 'mainPersonalSwitch' and method 'personalSwitch'");
    target.mainPersonalSwitch = Utils.castView(view, R.id.main_personal_switch, "field 'mainPersonalSwitch'", LinearLayout.class);
    View2131493484 = view;
    // DebouncingOnClickListener drops a second click posted in the same frame, so a double tap
    // does not open a dialog or screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.personalSwitch();
      }
    });
    target.mainPersonalSwitchText = Utils.findRequiredViewAsType(source, R.id.main_personal_switch_text, "field 'mainPersonalSwitchText'", TextView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.mainError = Utils.findRequiredViewAsType(source, R.id.main_error, "field 'mainError'", TextView.class);
    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.order_btn, "field 'mainOrder' and method 'OnOrderBtn'");
    target.mainOrder = Utils.castView(view, R.id.order_btn, "field 'mainOrder'", TextView.class);
    View2131493573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnOrderBtn();
      }
    });
    target.msg_point = Utils.findRequiredViewAsType(source, R.id.msg_point, "field 'msg_point'", CircleView.class);
    target.btnMeView = Utils.findRequiredViewAsType(source, R.id.btn_me_view, "field 'btnMeView'", AlphaTabView.class);
    target.v_guide = Utils.findRequiredView(source, R.id.main_guide_view, "field 'v_guide'");
    view = Utils.findRequiredView(source, R.id.main_guide_img, "field 'iv_guide' and method 'toNextGuideImg'");
    target.iv_guide = Utils.castView(view, R.id.main_guide_img, "field 'iv_guide'", ImageView.class);
    View2131493482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNextGuideImg();
      }
    });
    // main_skip_guide and driver_msg have click handlers only, with no fields to assign.
    view = Utils.findRequiredView(source, R.id.main_skip_guide, "method 'skipGuide'");
    View2131493486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipGuide();
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_msg, "method 'toChatList'");
    View2131493184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChatList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverMainActivity target = this.target;
    // unbind() may run only once. A second call throws, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling view fields lets the activity drop its views. Handlers that check msg_point for null
    // depend on this.
    target.mBottomNavigationView = null;
    target.mainPersonalSwitch = null;
    target.mainPersonalSwitchText = null;
    target.mainTitle = null;
    target.mainError = null;
    target.mainFrame = null;
    target.mainOrder = null;
    target.msg_point = null;
    target.btnMeView = null;
    target.v_guide = null;
    target.iv_guide = null;

    View2131493484.setOnClickListener(null);
    View2131493484 = null;
    View2131493573.setOnClickListener(null);
    View2131493573 = null;
    View2131493482.setOnClickListener(null);
    View2131493482 = null;
    View2131493486.setOnClickListener(null);
    View2131493486 = null;
    View2131493184.setOnClickListener(null);
    View2131493184 = null;
  }
}
