/*
 * Connects SettingActivity's annotated fields and click handlers to views found under a source
 * view, and reverses that in unbind. Each clickable view is also kept in a private field so unbind
 * can detach its listener. Clicks are delivered through ButterKnife's DebouncingOnClickListener,
 * which ignores a click that follows another one too quickly. A binding can be cleared only once.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;
import com.zenmetor.layout.DexRelativeLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value here means the binding has already been released.
   */
  private SettingActivity target;

  private View view2131493718;

  private View view2131493717;

  private View view2131493731;

  private View view2131493733;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception when the id is missing or the view has the wrong
    // type. The description string names the field in that error.
    target.tv_seats = Utils.findRequiredViewAsType(source, R.id.setting_address_seat_s_y, "field 'tv_seats'", TextView.class);
    target.tv_seatx = Utils.findRequiredViewAsType(source, R.id.setting_address_seat_x_y, "field 'tv_seatx'", TextView.class);
    target.tv_prices = Utils.findRequiredViewAsType(source, R.id.setting_address_price_s_y, "field 'tv_prices'", TextView.class);
    target.tv_pricex = Utils.findRequiredViewAsType(source, R.id.setting_address_price_x_y, "field 'tv_pricex'", TextView.class);
    target.iv_pricesImg = Utils.findRequiredViewAsType(source, R.id.setting_address_price_img_s_y, "field 'iv_pricesImg'", ImageView.class);
    target.iv_pricexImg = Utils.findRequiredViewAsType(source, R.id.setting_address_price_img_x_y, "field 'iv_pricexImg'", ImageView.class);
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    // This view is both stored in settingAcc and given a click listener. Its description therefore
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.setting_acc, "field 'settingAcc' and method 'setting_acc'");
    target.settingAcc = Utils.castView(view, R.id.setting_acc, "field 'settingAcc'", DexRelativeLayout.class);
    view2131493718 = view;
    // The listener calls the activity's annotated handler, so the click logic itself lives in
    // SettingActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_acc();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_abt, "field 'settingAbt' and method 'setting_abt'");
    target.settingAbt = Utils.castView(view, R.id.setting_abt, "field 'settingAbt'", DexRelativeLayout.class);
    view2131493717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_abt();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_exit, "field 'settingExit' and method 'setting_exit'");
    target.settingExit = Utils.castView(view, R.id.setting_exit, "field 'settingExit'", TextView.class);
    view2131493731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_exit();
      }
    });
    // These two are plain View fields, so no cast or type check is needed.
    target.s_view = Utils.findRequiredView(source, R.id.setting_s_info_view, "field 's_view'");
    target.x_view = Utils.findRequiredView(source, R.id.setting_x_info_view, "field 'x_view'");
    // setting_shared_line is bound only for its click handler and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.setting_shared_line, "method 'setting_shared_line'");
    view2131493733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_shared_line();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that are no longer valid.
    target.tv_seats = null;
    target.tv_seatx = null;
    target.tv_prices = null;
    target.tv_pricex = null;
    target.iv_pricesImg = null;
    target.iv_pricexImg = null;
    target.include_title = null;
    target.settingAcc = null;
    target.settingAbt = null;
    target.settingExit = null;
    target.s_view = null;
    target.x_view = null;

    // Detaching each listener stops the views from keeping the target alive through the anonymous
    // listener classes.
    view2131493718.setOnClickListener(null);
    view2131493718 = null;
    view2131493717.setOnClickListener(null);
    view2131493717 = null;
    view2131493731.setOnClickListener(null);
    view2131493731 = null;
    view2131493733.setOnClickListener(null);
    view2131493733 = null;
  }
}
