package com.zenmetor.client;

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
import com.yinglan.alphatabs.AlphaTabView;
import com.yinglan.alphatabs.AlphaTabsIndicator;

/**
 * Binds views and click handlers to MainActivity by id. Required lookups throw when an id is
 * missing from the layout, and the message strings name the field or method involved.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View personalSwitchView;

  private View orderBtnView;

  private View clientMsgView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, the search runs over the whole window decor view, so the content layout
    // has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'mBottomNavigationView'", AlphaTabsIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.main_personal_switch, "field 'mainPersonalSwitch' and method 'personalSwitch'");
    target.mainPersonalSwitch = Utils.castView(view, R.id.main_personal_switch, "field 'mainPersonalSwitch'", LinearLayout.class);
    personalSwitchView = view;
    // The debouncing listener drops clicks that come too close after a previous one. This stops
    // double taps from opening the dialog or starting activities twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.personalSwitch();
      }
    });
    target.mainPersonalSwitchText = Utils.findRequiredViewAsType(source, R.id.main_personal_switch_text, "field 'mainPersonalSwitchText'", TextView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.mainError = Utils.findRequiredViewAsType(source, R.id.main_error, "field 'mainError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_btn, "field 'mainOrder' and method 'OnOrderBtn'");
    target.mainOrder = Utils.castView(view, R.id.order_btn, "field 'mainOrder'", TextView.class);
    orderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnOrderBtn();
      }
    });
    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", FrameLayout.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", FrameLayout.class);
    target.btnMeView = Utils.findRequiredViewAsType(source, R.id.btn_me_view, "field 'btnMeView'", AlphaTabView.class);
    target.is_one_xc = Utils.findRequiredViewAsType(source, R.id.is_one_xc, "field 'is_one_xc'", ImageView.class);
    target.msg_point = Utils.findRequiredViewAsType(source, R.id.msg_point, "field 'msg_point'", CircleView.class);
    // client_msg is only given a click handler and is not stored on the activity, so this class
    // keeps it only to detach the listener later.
    view = Utils.findRequiredView(source, R.id.client_msg, "method 'OnMsgBtn'");
    clientMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnMsgBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // unbind may run only once. A second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNavigationView = null;
    target.mainPersonalSwitch = null;
    target.mainPersonalSwitchText = null;
    target.mainTitle = null;
    target.mainError = null;
    target.mainOrder = null;
    target.mainFrame = null;
    target.mainToolbar = null;
    target.btnMeView = null;
    target.is_one_xc = null;
    target.msg_point = null;

    // Listeners are detached as well as the fields being nulled, so the views no longer hold a
    // reference back to the activity.
    personalSwitchView.setOnClickListener(null);
    personalSwitchView = null;
    orderBtnView.setOnClickListener(null);
    orderBtnView = null;
    clientMsgView.setOnClickListener(null);
    clientMsgView = null;
  }
}
