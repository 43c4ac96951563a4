/*
 * Binds the withdraw screen's views to fields of a WithdrawActivity and sends taps on three views
 * to its all, changeAccount and submit methods, using ButterKnife helpers. The constructor fills
 * every field and keeps the three tapped views in fields of its own, so that unbind can later
 * clear both the activity's fields and those listeners. Construct it once, after the activity's
 * layout is set. Call unbind exactly once, because a second call throws.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private WithdrawActivity target;

  /**
   * Kept only so unbind can remove the click listener from the view that calls all.
   */
  private View view7f0a1eba;

  private View view7f0a1eb9;

  private View view7f0a1ec8;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    // Reused for each of the three tapped views in turn, and each value is copied to its own field
    // before the next lookup overwrites it.
    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view is not of the given class, so layout and field types must agree.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.withdraw_money, "field 'tv_money'", TextView.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.withdraw_input_money, "field 'et_input'", EditText.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.withdraw_account_text, "field 'tv_account'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.withdraw_money_hint, "field 'tv_hint'", TextView.class);
    target.tv_timeDescribe = Utils.findRequiredViewAsType(source, R.id.withdraw_time_describe, "field 'tv_timeDescribe'", TextView.class);
    target.iv_bank = Utils.findRequiredViewAsType(source, R.id.withdraw_account_img, "field 'iv_bank'", ImageView.class);
    target.withdraw_fee_layout = Utils.findRequiredViewAsType(source, R.id.withdraw_fee_layout, "field 'withdraw_fee_layout'", LinearLayout.class);
    target.withdraw_fee_tv = Utils.findRequiredViewAsType(source, R.id.withdraw_fee_tv, "field 'withdraw_fee_tv'", TextView.class);
    target.withdraw_sj_tv = Utils.findRequiredViewAsType(source, R.id.withdraw_sj_tv, "field 'withdraw_sj_tv'", TextView.class);
    target.withdraw_rmb_tv = Utils.findRequiredViewAsType(source, R.id.withdraw_rmb_tv, "field 'withdraw_rmb_tv'", TextView.class);
    target.withdraw_sf_image = Utils.findRequiredViewAsType(source, R.id.withdraw_sf_image, "field 'withdraw_sf_image'", ImageView.class);
    target.withdraw_sf = Utils.findRequiredViewAsType(source, R.id.withdraw_sf, "field 'withdraw_sf'", TextView.class);
    target.withdraw_sf_tv = Utils.findRequiredViewAsType(source, R.id.withdraw_sf_tv, "field 'withdraw_sf_tv'", TextView.class);
    target.withdraw_fee_image = Utils.findRequiredViewAsType(source, R.id.withdraw_fee_image, "field 'withdraw_fee_image'", ImageView.class);
    target.withdraw_fee_sf = Utils.findRequiredViewAsType(source, R.id.withdraw_fee_sf, "field 'withdraw_fee_sf'", TextView.class);
    target.withdraw_fee_sf_tv = Utils.findRequiredViewAsType(source, R.id.withdraw_fee_sf_tv, "field 'withdraw_fee_sf_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_all, "method 'all'");
    view7f0a1eba = view;
    // The debouncing listener ignores a tap that follows another too closely, so a quick double
    // tap calls all only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_account_view, "method 'changeAccount'");
    view7f0a1eb9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_submit, "method 'submit'");
    view7f0a1ec8 = view;
    // Debounced like the others, which keeps a fast double tap from calling submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of unbind still reaches the
    // activity while any later call sees null and throws.
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.et_input = null;
    target.tv_account = null;
    target.tv_hint = null;
    target.tv_timeDescribe = null;
    target.iv_bank = null;
    target.withdraw_fee_layout = null;
    target.withdraw_fee_tv = null;
    target.withdraw_sj_tv = null;
    target.withdraw_rmb_tv = null;
    target.withdraw_sf_image = null;
    target.withdraw_sf = null;
    target.withdraw_sf_tv = null;
    target.withdraw_fee_image = null;
    target.withdraw_fee_sf = null;
    target.withdraw_fee_sf_tv = null;

    // Removes each listener before dropping the view reference, because the anonymous listeners
    // hold the activity and would otherwise stay reachable from the views.
    view7f0a1eba.setOnClickListener(null);
    view7f0a1eba = null;
    view7f0a1eb9.setOnClickListener(null);
    view7f0a1eb9 = null;
    view7f0a1ec8.setOnClickListener(null);
    view7f0a1ec8 = null;
  }
}
