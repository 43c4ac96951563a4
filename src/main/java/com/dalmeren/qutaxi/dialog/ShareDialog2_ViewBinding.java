/*
 * Wires the close view and the two share views of a ShareDialog2 to its @OnClick methods through
 * debouncing listeners, and keeps each view so unbind() can detach it. This binding sets no fields
 * on the dialog. unbind() therefore only drops the listeners and marks itself cleared, and calling
 * it twice throws IllegalStateException.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class ShareDialog2_ViewBinding implements Unbinder {
  private ShareDialog2 target;

  private View view7f0a0758;

  private View view7f0a08ff;

  private View view7f0a0900;

  public ShareDialog2_ViewBinding(ShareDialog2 target, View source) {
    this.target = target;

    View view;
    // Each id must exist in source. Otherwise findRequiredView throws with a message naming the
    // method.
    view = Utils.findRequiredView(source, R.id.close_dialog, "method 'close_dialog'");
    view7f0a0758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close_dialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_share_wechat, "method 'dialog_share_wechat'");
    view7f0a08ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dialog_share_wechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_share_wechat_moment, "method 'dialog_share_wechat_moment'");
    view7f0a0900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dialog_share_wechat_moment();
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of target is taken here, because there are no dialog fields to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0758.setOnClickListener(null);
    view7f0a0758 = null;
    view7f0a08ff.setOnClickListener(null);
    view7f0a08ff = null;
    view7f0a0900.setOnClickListener(null);
    view7f0a0900 = null;
  }
}
