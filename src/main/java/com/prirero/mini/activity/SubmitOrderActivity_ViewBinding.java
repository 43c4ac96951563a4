/*
 * Binds the submit-order screen's views into SubmitOrderActivity's fields and sends clicks on four
 * seat views, the submit view and the back view to the matching activity methods. The two-argument
 * constructor does every lookup in one pass under the given root. unbind later reverses it by
 * nulling those fields and detaching the six listeners kept in the view fields. Construction has
 * to happen on the UI thread after the content view exists, and unbind may run only once.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;
import com.prirero.mini.widget.CircleTextView;
import com.prirero.mini.widget.SwitchView;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private SubmitOrderActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners; each is also stored in a
   * target field, except view2131755392, which has a listener but no field.
   */
  private View view2131755395;

  private View view2131755396;

  private View view2131755397;

  private View view2131755398;

  private View view2131755403;

  private View view2131755392;

  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // Searches from the window's decor view, so it must be called after the activity has set its
    // content, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.submit_order_price, "field 'tv_price'", TextView.class);
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent; castView then checks that it is a CircleTextView, so one lookup serves both the
    // field and the click binding.
    view = Utils.findRequiredView(source, R.id.submit_order_seats1, "field 'tv_seat1' and method 'seat1'");
    target.tv_seat1 = Utils.castView(view, R.id.submit_order_seats1, "field 'tv_seat1'", CircleTextView.class);
    view2131755395 = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted by the
    // previous click has run, so a quick double tap on a seat calls seat1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seat1();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_order_seats2, "field 'tv_seat2' and method 'seat2'");
    target.tv_seat2 = Utils.castView(view, R.id.submit_order_seats2, "field 'tv_seat2'", CircleTextView.class);
    view2131755396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seat2();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_order_seats3, "field 'tv_seat3' and method 'seat3'");
    target.tv_seat3 = Utils.castView(view, R.id.submit_order_seats3, "field 'tv_seat3'", CircleTextView.class);
    view2131755397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seat3();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_order_seats4, "field 'tv_seat4' and method 'seat4'");
    target.tv_seat4 = Utils.castView(view, R.id.submit_order_seats4, "field 'tv_seat4'", CircleTextView.class);
    view2131755398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seat4();
      }
    });
    target.tv_coupons = Utils.findRequiredViewAsType(source, R.id.submit_order_coupons_text, "field 'tv_coupons'", TextView.class);
    target.tv_insuranceSwitch = Utils.findRequiredViewAsType(source, R.id.submit_order_insurance_switch, "field 'tv_insuranceSwitch'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.submit_order_submit, "field 'tv_submit' and method 'submit'");
    target.tv_submit = Utils.castView(view, R.id.submit_order_submit, "field 'tv_submit'", TextView.class);
    view2131755403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tv_insurancePrice = Utils.findRequiredViewAsType(source, R.id.submit_order_insurance_price, "field 'tv_insurancePrice'", TextView.class);
    // The back view is wired only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.submit_order_back, "method 'back'");
    view2131755392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // A second call finds target null and throws rather than touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.tv_seat1 = null;
    target.tv_seat2 = null;
    target.tv_seat3 = null;
    target.tv_seat4 = null;
    target.tv_coupons = null;
    target.tv_insuranceSwitch = null;
    target.tv_submit = null;
    target.tv_insurancePrice = null;

    // Each listener is removed before its reference is dropped; the listeners capture target, so
    // leaving them set would keep the activity reachable from its views.
    view2131755395.setOnClickListener(null);
    view2131755395 = null;
    view2131755396.setOnClickListener(null);
    view2131755396 = null;
    view2131755397.setOnClickListener(null);
    view2131755397 = null;
    view2131755398.setOnClickListener(null);
    view2131755398 = null;
    view2131755403.setOnClickListener(null);
    view2131755403 = null;
    view2131755392.setOnClickListener(null);
    view2131755392 = null;
  }
}
