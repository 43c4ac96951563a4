/*
 * Finds the required WebView by id and stores it in QcxTencentImageCodeDialog's webview field;
 * unbind clears the field once and throws if called again.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxTencentImageCodeDialog_ViewBinding implements Unbinder {
  private QcxTencentImageCodeDialog target;

  @UiThread
  public QcxTencentImageCodeDialog_ViewBinding(QcxTencentImageCodeDialog target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    QcxTencentImageCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field is cleared here; the WebView and the JsBridge attached to it are left as they
    // are.
    target.webview = null;
  }
}
