/*
 * Connects AddShippingAddressDialog to its inflated layout. The constructor looks up the five
 * annotated views into the target's fields and routes clicks on six views to target.onClick
 * through DebouncingOnClickListener. unbind reverses both steps. add_location_tv is both a field
 * and a click target, so it is looked up once, cast for the field and also kept for listener
 * removal. A second unbind throws IllegalStateException.
 */
package com.dalmeren.qutaxi.dialog.shopping;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class AddShippingAddressDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and then used as the guard against unbinding twice.
   */
  private AddShippingAddressDialog target;

  /**
   * This and the following view fields hold the clickable views only so that unbind can detach
   * their listeners.
   */
  private View view2131363986;

  private View view2131362165;

  private View view2131362166;

  private View view2131362171;

  private View view2131362173;

  private View view2131363983;

  @UiThread
  public AddShippingAddressDialog_ViewBinding(final AddShippingAddressDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has a different
    // type, so the layout and these fields must stay in step.
    target.dialog_add_title = Utils.findRequiredViewAsType(source, R.id.dialog_add_title, "field 'dialog_add_title'", TextView.class);
    target.add_person_et = Utils.findRequiredViewAsType(source, R.id.add_person_et, "field 'add_person_et'", EditText.class);
    target.add_phone_et = Utils.findRequiredViewAsType(source, R.id.add_phone_et, "field 'add_phone_et'", EditText.class);
    target.add_address_et = Utils.findRequiredViewAsType(source, R.id.add_address_et, "field 'add_address_et'", EditText.class);
    // One lookup serves both the field and the click binding, and its message names both uses.
    view = Utils.findRequiredView(source, R.id.add_location_tv, "field 'add_location_tv' and method 'onClick'");
    target.add_location_tv = Utils.castView(view, R.id.add_location_tv, "field 'add_location_tv'", TextView.class);
    view2131362173 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on save reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining five views are click-only; their ids are dispatched by the switch in onClick.
    view = Utils.findRequiredView(source, R.id.dialog_add_finish, "method 'onClick'");
    view2131363986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_person_cancel_image, "method 'onClick'");
    view2131362165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_phone_cancel_image, "method 'onClick'");
    view2131362166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_location_image, "method 'onClick'");
    view2131362171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_add_bc, "method 'onClick'");
    view2131363983 = view;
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
    AddShippingAddressDialog target = this.target;
    // Reads and clears the target first, so a repeated call fails fast instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's view fields are null and any later use of them finds null.
    target.dialog_add_title = null;
    target.add_person_et = null;
    target.add_phone_et = null;
    target.add_address_et = null;
    target.add_location_tv = null;

    // Detaching listeners keeps the views from holding the dialog through their click handlers.
    view2131362173.setOnClickListener(null);
    view2131362173 = null;
    view2131363986.setOnClickListener(null);
    view2131363986 = null;
    view2131362165.setOnClickListener(null);
    view2131362165 = null;
    view2131362166.setOnClickListener(null);
    view2131362166 = null;
    view2131362171.setOnClickListener(null);
    view2131362171 = null;
    view2131363983.setOnClickListener(null);
    view2131363983 = null;
  }
}
