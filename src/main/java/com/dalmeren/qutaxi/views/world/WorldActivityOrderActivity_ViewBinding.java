/*
 * Binds the views of an order-form screen to fields of WorldActivityOrderActivity with ButterKnife
 * and routes five clickable views to the activity's single onClick method. The constructor finds
 * each view by id under a root view, stores twelve typed views on the activity and keeps its own
 * references to the five clickable ones. unbind undoes all of this and may run only once per
 * binding.
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class WorldActivityOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private WorldActivityOrderActivity target;

  /**
   * These five are kept only so unbind can remove their click listeners. Two of them are also
   * stored as typed fields on the target.
   */
  private View worldOrderAreaCodeView;
  private View worldHzTimeEtView;
  private View worldOrderFinishView;
  private View worldOrderBtView;
  private View worldOrderMxLayoutView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set or the
   * required lookups will fail.
   */
  public WorldActivityOrderActivity_ViewBinding(WorldActivityOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorldActivityOrderActivity_ViewBinding(final WorldActivityOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type. The quoted
    // text names the field in that error.
    target.world_order_title = Utils.findRequiredViewAsType(source, R.id.world_order_title, "field 'world_order_title'", TextView.class);
    target.world_order_time = Utils.findRequiredViewAsType(source, R.id.world_order_time, "field 'world_order_time'", TextView.class);
    target.world_order_address = Utils.findRequiredViewAsType(source, R.id.world_order_address, "field 'world_order_address'", TextView.class);
    target.world_order_person_et = Utils.findRequiredViewAsType(source, R.id.world_order_person_et, "field 'world_order_person_et'", EditText.class);
    // This view needs both a field and a click handler. It is found once as a plain View, then
    // cast for the field, and kept untyped for removing the listener later.
    view = Utils.findRequiredView(source, R.id.world_order_area_code, "field 'world_order_area_code' and method 'onClick'");
    target.world_order_area_code = Utils.castView(view, R.id.world_order_area_code, "field 'world_order_area_code'", TextView.class);
    worldOrderAreaCodeView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. Every handler here forwards to the same target.onClick, which must tell the views
    // apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.world_order_phone_et = Utils.findRequiredViewAsType(source, R.id.world_order_phone_et, "field 'world_order_phone_et'", EditText.class);
    target.world_order_mailbox_et = Utils.findRequiredViewAsType(source, R.id.world_order_mailbox_et, "field 'world_order_mailbox_et'", EditText.class);
    target.world_order_cple = Utils.findRequiredViewAsType(source, R.id.world_order_cple, "field 'world_order_cple'", TextView.class);
    target.activity_order_td = Utils.findRequiredViewAsType(source, R.id.activity_order_td, "field 'activity_order_td'", TextView.class);
    target.activity_order_td_image = Utils.findRequiredViewAsType(source, R.id.activity_order_td_image, "field 'activity_order_td_image'", ImageView.class);
    target.world_hz_number_et = Utils.findRequiredViewAsType(source, R.id.world_hz_number_et, "field 'world_hz_number_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.world_hz_time_et, "field 'world_hz_time_et' and method 'onClick'");
    target.world_hz_time_et = Utils.castView(view, R.id.world_hz_time_et, "field 'world_hz_time_et'", TextView.class);
    worldHzTimeEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The finish, bt and mx layout views are found only for their clicks. No field on the target
    // holds them.
    view = Utils.findRequiredView(source, R.id.world_order_finish, "method 'onClick'");
    worldOrderFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.world_order_bt, "method 'onClick'");
    worldOrderBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.world_order_mx_layout, "method 'onClick'");
    worldOrderMxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WorldActivityOrderActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.world_order_title = null;
    target.world_order_time = null;
    target.world_order_address = null;
    target.world_order_person_et = null;
    target.world_order_area_code = null;
    target.world_order_phone_et = null;
    target.world_order_mailbox_et = null;
    target.world_order_cple = null;
    target.activity_order_td = null;
    target.activity_order_td_image = null;
    target.world_hz_number_et = null;
    target.world_hz_time_et = null;

    // Removing each listener drops the anonymous handler that holds target, so the views stop
    // referencing the activity.
    worldOrderAreaCodeView.setOnClickListener(null);
    worldOrderAreaCodeView = null;
    worldHzTimeEtView.setOnClickListener(null);
    worldHzTimeEtView = null;
    worldOrderFinishView.setOnClickListener(null);
    worldOrderFinishView = null;
    worldOrderBtView.setOnClickListener(null);
    worldOrderBtView = null;
    worldOrderMxLayoutView.setOnClickListener(null);
    worldOrderMxLayoutView = null;
  }
}
