/*
 * Fills the activity's title and WebView fields from the given view tree and wires the close
 * button to onFinishClick. unbind clears them again and can be called only once.
 */
package com.dalmeren.qutaxi.views;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

/**
 * Binds the Udesk page's title, its WebView and the close button.
 */
public class UdeskWebViewActivity_ViewBinding implements Unbinder {
  private UdeskWebViewActivity target;

  private View viewFinish;

  public UdeskWebViewActivity_ViewBinding(final UdeskWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.udesk_web_title = Utils.findRequiredViewAsType(source, R.id.udesk_web_title, "field 'udesk_web_title'", TextView.class);
    target.udesk_web_view = Utils.findRequiredViewAsType(source, R.id.udesk_web_view, "field 'udesk_web_view'", WebView.class);
    // The close button has no field on the activity, so its view is kept here to remove the
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.udesk_web_finish, "method 'onFinishClick'");
    viewFinish = view;
    // The debouncing listener ignores further clicks until the current one has been processed, so
    // a quick double tap calls onFinishClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClick();
      }
    });
  }

  @Override
  public void unbind() {
    UdeskWebViewActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.udesk_web_title = null;
    target.udesk_web_view = null;

    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
