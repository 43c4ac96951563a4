/*
 * Connects WebViewActivity's annotated fields and click handlers to views in its layout, and later
 * undoes that. The constructor looks up each view by id and stores it in the target, failing with
 * an error that names the field if the view is missing or of the wrong type. It attaches
 * debouncing click listeners that forward to barRight_DeleteButton, addAddress and
 * onTitleLeftClick. The clicked views are kept in fields so unbind can remove their listeners.
 * unbind clears the target's fields and can run only once.
 */
package com.dalmeren.qutaxi.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View view2131368865;

  private View view2131368864;

  private View view2131368861;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.web_content_layout, "field 'frameLayout'", FrameLayout.class);
    target.include_title = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'include_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_right_delete, "field 'right_delete' and method 'barRight_DeleteButton'");
    target.right_delete = Utils.castView(view, R.id.title_bar_right_delete, "field 'right_delete'", ImageView.class);
    view2131368865 = view;
    // The debouncing listener drops rapid repeat taps, so one tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.barRight_DeleteButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_right_addsity, "field 'add_sity' and method 'addAddress'");
    target.add_sity = Utils.castView(view, R.id.title_bar_right_addsity, "field 'add_sity'", TextView.class);
    view2131368864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
    // The left title button has a click handler but no field, so it is looked up and never stored
    // in the target.
    view = Utils.findRequiredView(source, R.id.title_bar_left, "method 'onTitleLeftClick'");
    view2131368861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleLeftClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind call throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.include_title = null;
    target.right_delete = null;
    target.add_sity = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view2131368865.setOnClickListener(null);
    view2131368865 = null;
    view2131368864.setOnClickListener(null);
    view2131368864 = null;
    view2131368861.setOnClickListener(null);
    view2131368861 = null;
  }
}
