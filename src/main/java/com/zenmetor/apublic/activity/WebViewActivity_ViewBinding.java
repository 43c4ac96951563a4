/*
 * Binds WebViewActivity's view fields and its two click handlers to views found under a source
 * view, and undoes both on unbind. include_left_x is both a field and a click target, while
 * include_left_btn is only a click target, so its view is held only in a field of this class.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;
import com.zenmetor.base.widget.LoadingLayout;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * These are the two views that carry click listeners, kept so that unbind can detach them later.
   */
  private View view2131493228;

  private View view2131493227;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Uses the decor view as the source, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.web_content_layout, "field 'frameLayout'", FrameLayout.class);
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_left_x, "field 'include_left_x' and method 'include_left_x'");
    target.include_left_x = view;
    view2131493228 = view;
    // DebouncingOnClickListener keeps a quick run of taps from firing include_left_x more than
    // once, and each accepted tap calls back into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.include_left_x();
      }
    });
    target.web_load = Utils.findRequiredViewAsType(source, R.id.web_load, "field 'web_load'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.include_left_btn, "method 'include_left_btn'");
    view2131493227 = view;
    // The left button has no field in the activity; its click goes straight to include_left_btn,
    // which checks history through mAgentWeb.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.include_left_btn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws. The first one nulls the activity fields and removes both listeners
    // so the views no longer point at the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.include_title = null;
    target.include_left_x = null;
    target.web_load = null;

    view2131493228.setOnClickListener(null);
    view2131493228 = null;
    view2131493227.setOnClickListener(null);
    view2131493227 = null;
  }
}
