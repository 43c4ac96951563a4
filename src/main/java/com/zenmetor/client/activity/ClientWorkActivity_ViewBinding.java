/*
 * Connects ClientWorkActivity to its layout: the constructor looks up each view by id, stores it
 * in the activity's fields, and attaches click listeners that call the activity's handler methods.
 * The views that carry listeners are also kept in this object's own fields so that unbind() can
 * detach them later. The one-argument constructor searches the activity's whole window, while the
 * two-argument one searches any given root view. unbind() clears the activity's fields and every
 * listener, and it may run only once per binding.
 */
package com.zenmetor.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity being bound; it stays set from construction until unbind(), which uses null
 * here to detect a second call.
 */
public class ClientWorkActivity_ViewBinding implements Unbinder {
  private ClientWorkActivity target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind() can remove that
   * listener. Views bound only as fields, with no handler, are not kept here.
   */
  private View getmeView;

  private View btnGoView;

  private View btnGo1View;

  private View contentIconView;

  private View contentCallView;

  private View contentMsgView;

  private View workBdView;

  /**
   * dx_info and dx_info1 are bound only for clicks, so this object holds the only reference to
   * them.
   */
  private View dxInfoView;

  private View dxInfo1View;

  private View clientWorkBackView;

  private View workShareView;

  private View workNaviView;

  private View workCallView;

  private View workCdView;

  private View workAdView;

  private View nextCenterView;

  @UiThread
  public ClientWorkActivity_ViewBinding(ClientWorkActivity target) {
    // The window's decor view is the root of the activity's view tree, so every id below is
    // searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientWorkActivity_ViewBinding(final ClientWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source tree or the view is not
    // of the given class; the quoted text names the field in that error.
    target.client_work_start_time = Utils.findRequiredViewAsType(source, R.id.client_work_start_time, "field 'client_work_start_time'", TextView.class);
    target.client_work_start = Utils.findRequiredViewAsType(source, R.id.client_work_start, "field 'client_work_start'", TextView.class);
    target.client_work_end = Utils.findRequiredViewAsType(source, R.id.client_work_end, "field 'client_work_end'", TextView.class);
    target.client_work_ds = Utils.findRequiredViewAsType(source, R.id.client_work_ds, "field 'client_work_ds'", TextView.class);
    // This view is stored in the activity's field and in getmeView, so unbind() can later clear
    // the field and detach the listener separately.
    view = Utils.findRequiredView(source, R.id.client_work_getme, "field 'client_work_getme' and method 'client_work_getme'");
    target.client_work_getme = view;
    getmeView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current click has been
    // handled, so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.client_work_getme();
      }
    });
    view = Utils.findRequiredView(source, R.id.client_work_btn_go, "field 'client_work_btn_go' and method 'client_work_btn_go'");
    // castView checks that the view already found is a Button, so the lookup on the line above and
    // this type check both fail loudly if the layout changes.
    target.client_work_btn_go = Utils.castView(view, R.id.client_work_btn_go, "field 'client_work_btn_go'", Button.class);
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.client_work_btn_go();
      }
    });
    // This second button calls the same handler, client_work_btn_go(), as the first, so both
    // buttons share one action.
    view = Utils.findRequiredView(source, R.id.client_work_btn_go1, "field 'client_work_btn_go1' and method 'client_work_btn_go'");
    target.client_work_btn_go1 = Utils.castView(view, R.id.client_work_btn_go1, "field 'client_work_btn_go1'", Button.class);
    btnGo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.client_work_btn_go();
      }
    });
    // client_work_btn_go2 is bound as a plain View with no listener, so clicking it does nothing
    // through this binding.
    target.client_work_btn_go2 = Utils.findRequiredView(source, R.id.client_work_btn_go2, "field 'client_work_btn_go2'");
    target.client_work_exit = Utils.findRequiredViewAsType(source, R.id.client_work_exit, "field 'client_work_exit'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.content_icon, "field 'contentIcon' and method 'content_icon'");
    target.contentIcon = Utils.castView(view, R.id.content_icon, "field 'contentIcon'", CircleImageView.class);
    contentIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.content_icon();
      }
    });
    target.clientItemName = Utils.findRequiredViewAsType(source, R.id.client_item_name, "field 'clientItemName'", TextView.class);
    target.clientItemSex = Utils.findRequiredViewAsType(source, R.id.client_item_sex, "field 'clientItemSex'", ImageView.class);
    target.clientItemDsc = Utils.findRequiredViewAsType(source, R.id.client_item_dsc, "field 'clientItemDsc'", TextView.class);
    // The view with id content_call goes into the field contentMsg, and its clicks call
    // content_call(); the field name and the handler follow different ids.
    view = Utils.findRequiredView(source, R.id.content_call, "field 'contentMsg' and method 'content_call'");
    target.contentMsg = Utils.castView(view, R.id.content_call, "field 'contentMsg'", ImageView.class);
    contentCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.content_call();
      }
    });
    // Likewise, the view with id content_msg goes into contentCall, and its clicks call
    // content_msg().
    view = Utils.findRequiredView(source, R.id.content_msg, "field 'contentCall' and method 'content_msg'");
    target.contentCall = Utils.castView(view, R.id.content_msg, "field 'contentCall'", ImageView.class);
    contentMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.content_msg();
      }
    });
    target.clientItemEndTime = Utils.findRequiredViewAsType(source, R.id.client_item_end_time, "field 'clientItemEndTime'", TextView.class);
    target.clientItemStart = Utils.findRequiredViewAsType(source, R.id.client_item_start, "field 'clientItemStart'", TextView.class);
    target.clientItemEnd = Utils.findRequiredViewAsType(source, R.id.client_item_end, "field 'clientItemEnd'", TextView.class);
    target.bottom_bar0 = Utils.findRequiredView(source, R.id.bottom_bar0, "field 'bottom_bar0'");
    target.bottom_bar1 = Utils.findRequiredView(source, R.id.bottom_bar1, "field 'bottom_bar1'");
    target.w_layout = Utils.findRequiredView(source, R.id.w_layout, "field 'w_layout'");
    target.w_text = Utils.findRequiredView(source, R.id.w_text, "field 'w_text'");
    // client_work_bd is bound both as a field and as a click target, so it appears in both of
    // unbind()'s clearing steps.
    view = Utils.findRequiredView(source, R.id.client_work_bd, "field 'client_work_bd' and method 'client_work_bd'");
    target.client_work_bd = view;
    workBdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.client_work_bd();
      }
    });
    view = Utils.findRequiredView(source, R.id.dx_info, "method 'dx_info'");
    dxInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dx_info();
      }
    });
    // Both dx_info and dx_info1 call the same dx_info() handler.
    view = Utils.findRequiredView(source, R.id.dx_info1, "method 'dx_info'");
    dxInfo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dx_info();
      }
    });
    view = Utils.findRequiredView(source, R.id.client_work_back, "method 'client_work_back'");
    clientWorkBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.client_work_back();
      }
    });
    // The layout id work_share1 is wired to work_share(), and nothing here is bound to any id
    // without the suffix.
    view = Utils.findRequiredView(source, R.id.work_share1, "method 'work_share'");
    workShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.work_share();
      }
    });
    view = Utils.findRequiredView(source, R.id.work_navi, "method 'work_navi'");
    workNaviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.work_navi();
      }
    });
    view = Utils.findRequiredView(source, R.id.work_call, "method 'work_call'");
    workCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.work_call();
      }
    });
    view = Utils.findRequiredView(source, R.id.work_cd, "method 'work_cd'");
    workCdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.work_cd();
      }
    });
    view = Utils.findRequiredView(source, R.id.work_ad, "method 'work_ad'");
    workAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.work_ad();
      }
    });
    // The view tag_n_1 triggers next_center().
    view = Utils.findRequiredView(source, R.id.tag_n_1, "method 'next_center'");
    nextCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next_center();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientWorkActivity target = this.target;
    // A second unbind() call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before any clearing means a repeat call hits the guard above, even if
    // a later step in this call throws.
    this.target = null;

    // Nulling the activity's fields stops later code in the activity from reaching views after the
    // binding ends; any such access now throws NullPointerException.
    target.client_work_start_time = null;
    target.client_work_start = null;
    target.client_work_end = null;
    target.client_work_ds = null;
    target.client_work_getme = null;
    target.client_work_btn_go = null;
    target.client_work_btn_go1 = null;
    target.client_work_btn_go2 = null;
    target.client_work_exit = null;
    target.contentIcon = null;
    target.clientItemName = null;
    target.clientItemSex = null;
    target.clientItemDsc = null;
    target.contentMsg = null;
    target.contentCall = null;
    target.clientItemEndTime = null;
    target.clientItemStart = null;
    target.clientItemEnd = null;
    target.bottom_bar0 = null;
    target.bottom_bar1 = null;
    target.w_layout = null;
    target.w_text = null;
    target.client_work_bd = null;

    // Each anonymous listener holds the activity through the final target parameter, so detaching
    // the listeners stops the views from keeping the activity alive.
    getmeView.setOnClickListener(null);
    getmeView = null;
    btnGoView.setOnClickListener(null);
    btnGoView = null;
    btnGo1View.setOnClickListener(null);
    btnGo1View = null;
    contentIconView.setOnClickListener(null);
    contentIconView = null;
    contentCallView.setOnClickListener(null);
    contentCallView = null;
    contentMsgView.setOnClickListener(null);
    contentMsgView = null;
    workBdView.setOnClickListener(null);
    workBdView = null;
    dxInfoView.setOnClickListener(null);
    dxInfoView = null;
    dxInfo1View.setOnClickListener(null);
    dxInfo1View = null;
    clientWorkBackView.setOnClickListener(null);
    clientWorkBackView = null;
    workShareView.setOnClickListener(null);
    workShareView = null;
    workNaviView.setOnClickListener(null);
    workNaviView = null;
    workCallView.setOnClickListener(null);
    workCallView = null;
    workCdView.setOnClickListener(null);
    workCdView = null;
    workAdView.setOnClickListener(null);
    workAdView = null;
    nextCenterView.setOnClickListener(null);
    nextCenterView = null;
  }
}
