/*
 * Binds ZhuanTransferLinesActivity's two text fields and routes clicks on three more views to its
 * single clickView method. Each click passes the clicked view along, so clickView can switch on
 * its id. The constructor throws if any required view is missing. unbind clears the fields and
 * detaches the three listeners, and it throws if called twice.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class ZhuanTransferLinesActivity_ViewBinding implements Unbinder {
  private ZhuanTransferLinesActivity target;

  private View view2131369852;

  private View view2131369858;

  private View view2131369851;

  public ZhuanTransferLinesActivity_ViewBinding(ZhuanTransferLinesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanTransferLinesActivity_ViewBinding(final ZhuanTransferLinesActivity target,
      View source) {
    this.target = target;

    View view;
    target.z_transfer_lines_sign_content = Utils.findRequiredViewAsType(source, R.id.z_transfer_lines_sign_content, "field 'z_transfer_lines_sign_content'", TextView.class);
    target.z_transfer_lines_invite_content = Utils.findRequiredViewAsType(source, R.id.z_transfer_lines_invite_content, "field 'z_transfer_lines_invite_content'", TextView.class);
    // These three views are looked up only for their clicks and are not stored on the activity;
    // the fields here exist so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.z_transfer_lines_go_sign, "method 'clickView'");
    view2131369852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed on so clickView can tell the three sources apart by id.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.z_transfer_lines_rl, "method 'clickView'");
    view2131369858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.z_transfer_lines_go_invite, "method 'clickView'");
    view2131369851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuanTransferLinesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.z_transfer_lines_sign_content = null;
    target.z_transfer_lines_invite_content = null;

    // Each listener is removed before its reference is dropped, releasing the activity that the
    // listener holds.
    view2131369852.setOnClickListener(null);
    view2131369852 = null;
    view2131369858.setOnClickListener(null);
    view2131369858 = null;
    view2131369851.setOnClickListener(null);
    view2131369851 = null;
  }
}
