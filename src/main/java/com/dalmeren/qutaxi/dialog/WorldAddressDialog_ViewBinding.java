/*
 * The generated ButterKnife binding for WorldAddressDialog. It assigns the title TextView and
 * sends clicks on the baidu, google and gao views, through debounced listeners, to the dialog's
 * single onClick, which tells them apart by id. unbind nulls the field, removes the three
 * listeners and throws if called twice.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class WorldAddressDialog_ViewBinding implements Unbinder {
  private WorldAddressDialog target;

  /**
   * These are kept only so unbind can detach each listener; none of these views is a field on the
   * dialog.
   */
  private View baiduClick;
  private View googleClick;
  private View gaoClick;
  @UiThread
  public WorldAddressDialog_ViewBinding(WorldAddressDialog target, View source) {
    this.target = target;

    target.dialog_world_address_title = Utils.findRequiredViewAsType(source, R.id.dialog_world_address_title, "field 'dialog_world_address_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_world_address_baidu, "method 'onClick'");
    baiduClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onClick switches on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_world_address_google, "method 'onClick'");
    googleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_world_address_gao, "method 'onClick'");
    gaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorldAddressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_world_address_title = null;

    baiduClick.setOnClickListener(null);
    baiduClick = null;
    googleClick.setOnClickListener(null);
    googleClick = null;
    gaoClick.setOnClickListener(null);
    gaoClick = null;
  }
}
