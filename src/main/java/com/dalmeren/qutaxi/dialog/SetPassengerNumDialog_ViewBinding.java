/*
 * Connects the dialog's layout to its fields and click handlers. The constructor looks up each
 * required view in source by id, casts it and stores it on the target, then attaches a debouncing
 * click listener that forwards to the matching dialog method. It keeps its own references to every
 * clickable view so unbind can detach those listeners later. unbind nulls the target's view fields
 * and the stored views, and may be called only once.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class SetPassengerNumDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SetPassengerNumDialog target;

  /**
   * Kept only so unbind can remove their click listeners; the outside view has no matching field
   * on the target.
   */
  private View num1View;
  private View num2View;
  private View num3View;
  private View num4View;
  private View sureView;
  private View outsideSeatsPickerView;

  public SetPassengerNumDialog_ViewBinding(SetPassengerNumDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the given description, if the id is absent from source. Every
    // id looked up here must therefore exist in the dialog layout.
    view = Utils.findRequiredView(source, R.id.dialog_set_passenger_num_1, "field 'tv_num1' and method 'num1'");
    target.tv_num1 = Utils.castView(view, R.id.dialog_set_passenger_num_1, "field 'tv_num1'", TextView.class);
    num1View = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // rapid double tap on an option calls num1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.num1();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_set_passenger_num_2, "field 'tv_num2' and method 'num2'");
    target.tv_num2 = Utils.castView(view, R.id.dialog_set_passenger_num_2, "field 'tv_num2'", TextView.class);
    num2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.num2();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_set_passenger_num_3, "field 'tv_num3' and method 'num3'");
    target.tv_num3 = Utils.castView(view, R.id.dialog_set_passenger_num_3, "field 'tv_num3'", TextView.class);
    num3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.num3();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_set_passenger_num_4, "field 'tv_num4' and method 'num4'");
    target.tv_num4 = Utils.castView(view, R.id.dialog_set_passenger_num_4, "field 'tv_num4'", TextView.class);
    num4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.num4();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_set_passenger_num_sure, "field 'tv_sure' and method 'sure'");
    target.tv_sure = Utils.castView(view, R.id.dialog_set_passenger_num_sure, "field 'tv_sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
    // Title and hint are only displayed, not clicked, so they are looked up and cast in one step
    // without a listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_set_seats_num_title, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_set_seats_num_hint, "field 'tvHint'", TextView.class);
    // The outside area is needed only for its click, so no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.outside_view_dialog_seats_picker, "method 'outSideClick'");
    outsideSeatsPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.outSideClick();
      }
    });
  }

  @Override
  public void unbind() {
    SetPassengerNumDialog target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num1 = null;
    target.tv_num2 = null;
    target.tv_num3 = null;
    target.tv_num4 = null;
    target.tv_sure = null;
    target.tvTitle = null;
    target.tvHint = null;

    // Detaching the listeners drops their references to the dialog, so the views no longer reach
    // it.
    num1View.setOnClickListener(null);
    num1View = null;
    num2View.setOnClickListener(null);
    num2View = null;
    num3View.setOnClickListener(null);
    num3View = null;
    num4View.setOnClickListener(null);
    num4View = null;
    sureView.setOnClickListener(null);
    sureView = null;
    outsideSeatsPickerView.setOnClickListener(null);
    outsideSeatsPickerView = null;
  }
}
