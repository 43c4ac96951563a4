/*
 * ButterKnife binding for MineSelfInspectionActivity. The constructor finds each annotated view
 * under a root, stores it in the activity's field and attaches debounced click listeners that call
 * the activity's handler methods. Nine views carry listeners and are also kept here, so unbind can
 * clear the activity's fields, detach each listener and drop the stored views. Construction comes
 * before unbind, and unbind may run only once, because it nulls target and rejects a second call.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.TextGradientTextView;

public class MineSelfInspectionActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; a null value marks the bindings as
   * already cleared and makes any later unbind throw.
   */
  private MineSelfInspectionActivity target;

  /**
   * This field and the eight below keep the views that received click listeners, so unbind can
   * remove those listeners even though several of these views have no field on the activity at
   * all.
   */
  private View view2131363544;

  private View view2131368374;

  private View view2131368401;

  private View view2131359972;

  private View view2131359602;

  private View view2131364128;

  private View view2131364663;

  private View view2131364645;

  private View view2131364666;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist in the
   * activity's current view tree; the activity must have its content set before this runs.
   */
  public MineSelfInspectionActivity_ViewBinding(MineSelfInspectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same lookups can run against any view that contains the layout;
   * target is final because the anonymous listeners below capture it.
   */
  public MineSelfInspectionActivity_ViewBinding(final MineSelfInspectionActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view has another type; the quoted text only names the field in that error message.
    target.qbh_zj_content_layout = Utils.findRequiredViewAsType(source, R.id.qbh_zj_content_layout, "field 'qbh_zj_content_layout'", RelativeLayout.class);
    target.qbh_zj_content_line_image = Utils.findRequiredViewAsType(source, R.id.qbh_zj_content_line_image, "field 'qbh_zj_content_line_image'", ImageView.class);
    target.qbh_zj_content = Utils.findRequiredViewAsType(source, R.id.qbh_zj_content, "field 'qbh_zj_content'", ScrollView.class);
    target.qbh_zj_image = Utils.findRequiredViewAsType(source, R.id.qbh_zj_image, "field 'qbh_zj_image'", ImageView.class);
    target.self_state_image = Utils.findRequiredViewAsType(source, R.id.self_state_image, "field 'self_state_image'", ImageView.class);
    target.self_state_tv = Utils.findRequiredViewAsType(source, R.id.self_state_tv, "field 'self_state_tv'", TextView.class);
    target.qbh_zj_id = Utils.findRequiredViewAsType(source, R.id.qbh_zj_id, "field 'qbh_zj_id'", TextView.class);
    target.self_inspection_network_tv = Utils.findRequiredViewAsType(source, R.id.self_inspection_network_tv, "field 'self_inspection_network_tv'", TextView.class);
    target.self_inspection_network_icon = Utils.findRequiredViewAsType(source, R.id.self_inspection_network_icon, "field 'self_inspection_network_icon'", ImageView.class);
    target.self_inspection_address_tv = Utils.findRequiredViewAsType(source, R.id.self_inspection_address_tv, "field 'self_inspection_address_tv'", TextView.class);
    target.self_inspection_address_time = Utils.findRequiredViewAsType(source, R.id.self_inspection_address_time, "field 'self_inspection_address_time'", TextView.class);
    target.qbh_zj_tv = Utils.findRequiredViewAsType(source, R.id.qbh_zj_tv, "field 'qbh_zj_tv'", TextView.class);
    // Views with a handler are found untyped first and then cast, so one lookup serves both the
    // field and the listener; the message names both for the missing-view error.
    view = Utils.findRequiredView(source, R.id.qbh_zj_again, "field 'qbh_zj_again' and method 'qbh_zj_again'");
    target.qbh_zj_again = Utils.castView(view, R.id.qbh_zj_again, "field 'qbh_zj_again'", TextView.class);
    // Kept here so unbind can detach the listener; the activity field alone would not do, because
    // unbind nulls it before reaching the listener block.
    view2131363544 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // debounced, so a quick double tap runs the handler once. The debounce state is shared by all
    // such listeners, so near-simultaneous taps on two bound views also collapse to one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qbh_zj_again();
      }
    });
    // The trade-in row is a RelativeLayout that is both stored on the activity and clickable as a
    // whole.
    view = Utils.findRequiredView(source, R.id.self_trade_in_layout, "field 'self_trade_in_layout' and method 'self_trade_in_layout'");
    target.self_trade_in_layout = Utils.castView(view, R.id.self_trade_in_layout, "field 'self_trade_in_layout'", RelativeLayout.class);
    view2131368374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.self_trade_in_layout();
      }
    });
    target.self_trade_in_image = Utils.findRequiredViewAsType(source, R.id.self_trade_in_image, "field 'self_trade_in_image'", ImageView.class);
    target.self_trade_in_price = Utils.findRequiredViewAsType(source, R.id.self_trade_in_price, "field 'self_trade_in_price'", TextView.class);
    target.self_flow_date_tv = Utils.findRequiredViewAsType(source, R.id.self_flow_date_tv, "field 'self_flow_date_tv'", TextView.class);
    target.flow_date_layout = Utils.findRequiredViewAsType(source, R.id.flow_date_layout, "field 'flow_date_layout'", LinearLayout.class);
    target.flow_date_yue_tv = Utils.findRequiredViewAsType(source, R.id.flow_date_yue_tv, "field 'flow_date_yue_tv'", TextView.class);
    target.flow_date_tv_year = Utils.findRequiredViewAsType(source, R.id.flow_date_tv_year, "field 'flow_date_tv_year'", TextView.class);
    target.flow_date_price_yue_tv = Utils.findRequiredViewAsType(source, R.id.flow_date_price_yue_tv, "field 'flow_date_price_yue_tv'", TextView.class);
    target.flow_date_price_tv_year = Utils.findRequiredViewAsType(source, R.id.flow_date_price_tv_year, "field 'flow_date_price_tv_year'", TextView.class);
    target.flow_date_price_yue = Utils.findRequiredViewAsType(source, R.id.flow_date_price_yue, "field 'flow_date_price_yue'", TextView.class);
    target.flow_date_price_year_tv = Utils.findRequiredViewAsType(source, R.id.flow_date_price_year_tv, "field 'flow_date_price_year_tv'", TextView.class);
    target.flow_date_price_one_day_yue = Utils.findRequiredViewAsType(source, R.id.flow_date_price_one_day_yue, "field 'flow_date_price_one_day_yue'", TextView.class);
    target.flow_date_price_one_day_year = Utils.findRequiredViewAsType(source, R.id.flow_date_price_one_day_year, "field 'flow_date_price_one_day_year'", TextView.class);
    target.flow_date_tv_no_year = Utils.findRequiredViewAsType(source, R.id.flow_date_tv_no_year, "field 'flow_date_tv_no_year'", TextView.class);
    target.flow_date_tv_no_yue = Utils.findRequiredViewAsType(source, R.id.flow_date_tv_no_yue, "field 'flow_date_tv_no_yue'", TextView.class);
    target.flow_date_price_tv_no_yue = Utils.findRequiredViewAsType(source, R.id.flow_date_price_tv_no_yue, "field 'flow_date_price_tv_no_yue'", TextView.class);
    target.flow_date_price_tv_no_year = Utils.findRequiredViewAsType(source, R.id.flow_date_price_tv_no_year, "field 'flow_date_price_tv_no_year'", TextView.class);
    target.flow_date_price_no_yue = Utils.findRequiredViewAsType(source, R.id.flow_date_price_no_yue, "field 'flow_date_price_no_yue'", TextView.class);
    target.flow_date_price_year_tv_no = Utils.findRequiredViewAsType(source, R.id.flow_date_price_year_tv_no, "field 'flow_date_price_year_tv_no'", TextView.class);
    target.flow_date_price_one_day_no_yue = Utils.findRequiredViewAsType(source, R.id.flow_date_price_one_day_no_yue, "field 'flow_date_price_one_day_no_yue'", TextView.class);
    target.flow_date_price_one_day_no_year = Utils.findRequiredViewAsType(source, R.id.flow_date_price_one_day_no_year, "field 'flow_date_price_one_day_no_year'", TextView.class);
    target.new_box_layout = Utils.findRequiredViewAsType(source, R.id.new_box_layout, "field 'new_box_layout'", RelativeLayout.class);
    // TextGradientTextView is a project widget; the type check in findRequiredViewAsType rejects a
    // plain TextView here.
    target.self_old_and_new_s = Utils.findRequiredViewAsType(source, R.id.self_old_and_new_s, "field 'self_old_and_new_s'", TextGradientTextView.class);
    target.self_old_and_new_price = Utils.findRequiredViewAsType(source, R.id.self_old_and_new_price, "field 'self_old_and_new_price'", TextView.class);
    target.self_old_and_new_image = Utils.findRequiredViewAsType(source, R.id.self_old_and_new_image, "field 'self_old_and_new_image'", ImageView.class);
    target.self_flow_date_layout = Utils.findRequiredViewAsType(source, R.id.self_flow_date_layout, "field 'self_flow_date_layout'", LinearLayout.class);
    target.self_flow_date_layout_no = Utils.findRequiredViewAsType(source, R.id.self_flow_date_layout_no, "field 'self_flow_date_layout_no'", LinearLayout.class);
    target.self_flow_date_state_icon = Utils.findRequiredViewAsType(source, R.id.self_flow_date_state_icon, "field 'self_flow_date_state_icon'", ImageView.class);
    target.self_flow_date_text = Utils.findRequiredViewAsType(source, R.id.self_flow_date_text, "field 'self_flow_date_text'", TextView.class);
    target.self_flow_date_sy_day = Utils.findRequiredViewAsType(source, R.id.self_flow_date_sy_day, "field 'self_flow_date_sy_day'", TextView.class);
    target.self_trade_in_title = Utils.findRequiredViewAsType(source, R.id.self_trade_in_title, "field 'self_trade_in_title'", TextGradientTextView.class);
    // Bound without a type argument, so any View subclass is accepted and is stored as a plain
    // View.
    target.qbh_zj_image_bx = Utils.findRequiredView(source, R.id.qbh_zj_image_bx, "field 'qbh_zj_image_bx'");
    target.self_state_layout = Utils.findRequiredViewAsType(source, R.id.self_state_layout, "field 'self_state_layout'", RelativeLayout.class);
    // The field name and the handler name differ here: the self_old_and_new_bt button triggers
    // self_again_pay.
    view = Utils.findRequiredView(source, R.id.self_old_and_new_bt, "field 'self_old_and_new_bt' and method 'self_again_pay'");
    target.self_old_and_new_bt = Utils.castView(view, R.id.self_old_and_new_bt, "field 'self_old_and_new_bt'", TextView.class);
    view2131368401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.self_again_pay();
      }
    });
    target.self_old_and_new_price_layout = Utils.findRequiredViewAsType(source, R.id.self_old_and_new_price_layout, "field 'self_old_and_new_price_layout'", LinearLayout.class);
    // This layout has no field on the activity. It is looked up only to attach the listener, so
    // the stored view below is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.self_inspection_address_layout, "method 'self_inspection_address_layout'");
    view2131359972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.self_inspection_address_layout();
      }
    });
    // Same listener-only pattern for the id image, which calls qbh_zj_id_image.
    view = Utils.findRequiredView(source, R.id.qbh_zj_id_image, "method 'qbh_zj_id_image'");
    view2131359602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qbh_zj_id_image();
      }
    });
    // flow_date_xf_yue and flow_date_xf_no_yue share one handler, flow_date_xf. It receives no
    // view argument, so it cannot tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.flow_date_xf_yue, "method 'flow_date_xf'");
    view2131364128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flow_date_xf();
      }
    });
    view = Utils.findRequiredView(source, R.id.flow_date_xf_no_yue, "method 'flow_date_xf'");
    view2131364663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flow_date_xf();
      }
    });
    // Likewise, flow_date_xf_year and flow_date_xf_no_year both route to flow_date_xf_year. Each
    // still gets its own listener and stored view, so each is detached separately.
    view = Utils.findRequiredView(source, R.id.flow_date_xf_year, "method 'flow_date_xf_year'");
    view2131364645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flow_date_xf_year();
      }
    });
    view = Utils.findRequiredView(source, R.id.flow_date_xf_no_year, "method 'flow_date_xf_year'");
    view2131364666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flow_date_xf_year();
      }
    });
  }

  /**
   * Runs at most once per binding. It nulls the activity's view fields and detaches every listener
   * attached in the constructor, so the views no longer hold the activity through those listeners.
   */
  @Override
  public void unbind() {
    MineSelfInspectionActivity target = this.target;
    // A second call, or a call after target was cleared, fails here instead of dereferencing views
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared at the start, so the check above rejects any later unbind.
    this.target = null;

    // Nulls the fields in the order they were bound. For views that have listeners, the listeners
    // stay attached until the block below runs.
    target.qbh_zj_content_layout = null;
    target.qbh_zj_content_line_image = null;
    target.qbh_zj_content = null;
    target.qbh_zj_image = null;
    target.self_state_image = null;
    target.self_state_tv = null;
    target.qbh_zj_id = null;
    target.self_inspection_network_tv = null;
    target.self_inspection_network_icon = null;
    target.self_inspection_address_tv = null;
    target.self_inspection_address_time = null;
    target.qbh_zj_tv = null;
    target.qbh_zj_again = null;
    target.self_trade_in_layout = null;
    target.self_trade_in_image = null;
    target.self_trade_in_price = null;
    target.self_flow_date_tv = null;
    target.flow_date_layout = null;
    target.flow_date_yue_tv = null;
    target.flow_date_tv_year = null;
    target.flow_date_price_yue_tv = null;
    target.flow_date_price_tv_year = null;
    target.flow_date_price_yue = null;
    target.flow_date_price_year_tv = null;
    target.flow_date_price_one_day_yue = null;
    target.flow_date_price_one_day_year = null;
    target.flow_date_tv_no_year = null;
    target.flow_date_tv_no_yue = null;
    target.flow_date_price_tv_no_yue = null;
    target.flow_date_price_tv_no_year = null;
    target.flow_date_price_no_yue = null;
    target.flow_date_price_year_tv_no = null;
    target.flow_date_price_one_day_no_yue = null;
    target.flow_date_price_one_day_no_year = null;
    target.new_box_layout = null;
    target.self_old_and_new_s = null;
    target.self_old_and_new_price = null;
    target.self_old_and_new_image = null;
    target.self_flow_date_layout = null;
    target.self_flow_date_layout_no = null;
    target.self_flow_date_state_icon = null;
    target.self_flow_date_text = null;
    target.self_flow_date_sy_day = null;
    target.self_trade_in_title = null;
    target.qbh_zj_image_bx = null;
    target.self_state_layout = null;
    target.self_old_and_new_bt = null;
    target.self_old_and_new_price_layout = null;

    // Each listener view is detached and forgotten in turn; the anonymous listeners capture the
    // activity, so leaving them attached would keep it reachable from its views. A second unbind
    // never reaches this point, because it throws at the target check.
    view2131363544.setOnClickListener(null);
    view2131363544 = null;
    view2131368374.setOnClickListener(null);
    view2131368374 = null;
    view2131368401.setOnClickListener(null);
    view2131368401 = null;
    view2131359972.setOnClickListener(null);
    view2131359972 = null;
    view2131359602.setOnClickListener(null);
    view2131359602 = null;
    view2131364128.setOnClickListener(null);
    view2131364128 = null;
    view2131364663.setOnClickListener(null);
    view2131364663 = null;
    view2131364645.setOnClickListener(null);
    view2131364645 = null;
    view2131364666.setOnClickListener(null);
    view2131364666 = null;
  }
}
