/*
 * Connects the activity's layout to its fields and click handler, and undoes that connection in
 * unbind. The constructor looks up each bound view by id under a root view and assigns it to the
 * matching activity field. Four views, the area code, finish, submit button and bottom price
 * layout, forward their clicks to the activity's onClick through a debouncing listener, which
 * drops repeated taps that arrive close together. unbind clears every field and listener, and it
 * may only be called once.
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
import com.dalmeren.qutaxi.widget.AllHeightRecyclerView;

public class WorldPlayOrderActivity_ViewBinding implements Unbinder {
  private WorldPlayOrderActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View areaCodeView;

  private View finishView;

  private View btView;

  private View bottomMxLayoutView;

  public WorldPlayOrderActivity_ViewBinding(WorldPlayOrderActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WorldPlayOrderActivity_ViewBinding(final WorldPlayOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails at once with an error that uses the quoted
    // description.
    target.play_order_title = Utils.findRequiredViewAsType(source, R.id.play_order_title, "field 'play_order_title'", TextView.class);
    target.play_order_time = Utils.findRequiredViewAsType(source, R.id.play_order_time, "field 'play_order_time'", TextView.class);
    target.play_order_info = Utils.findRequiredViewAsType(source, R.id.play_order_info, "field 'play_order_info'", TextView.class);
    target.play_order_td = Utils.findRequiredViewAsType(source, R.id.play_order_td, "field 'play_order_td'", TextView.class);
    target.play_order_td_image = Utils.findRequiredViewAsType(source, R.id.play_order_td_image, "field 'play_order_td_image'", ImageView.class);
    // The area code view is both a bound field and a click target, so it is looked up once, cast
    // for the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.play_order_area_code, "field 'play_order_area_code' and method 'onClick'");
    target.play_order_area_code = Utils.castView(view, R.id.play_order_area_code, "field 'play_order_area_code'", TextView.class);
    areaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.play_order_phone_et = Utils.findRequiredViewAsType(source, R.id.play_order_phone_et, "field 'play_order_phone_et'", EditText.class);
    target.play_order_mailbox_et = Utils.findRequiredViewAsType(source, R.id.play_order_mailbox_et, "field 'play_order_mailbox_et'", EditText.class);
    target.play_order_other = Utils.findRequiredViewAsType(source, R.id.play_order_other, "field 'play_order_other'", EditText.class);
    target.play_order_bottom_price = Utils.findRequiredViewAsType(source, R.id.play_order_bottom_price, "field 'play_order_bottom_price'", TextView.class);
    target.play_order_recycler = Utils.findRequiredViewAsType(source, R.id.play_order_recycler, "field 'play_order_recycler'", AllHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.play_order_finish, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_order_bt, "method 'onClick'");
    btView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_order_bottom_mx_layout, "method 'onClick'");
    bottomMxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorldPlayOrderActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.play_order_title = null;
    target.play_order_time = null;
    target.play_order_info = null;
    target.play_order_td = null;
    target.play_order_td_image = null;
    target.play_order_area_code = null;
    target.play_order_phone_et = null;
    target.play_order_mailbox_et = null;
    target.play_order_other = null;
    target.play_order_bottom_price = null;
    target.play_order_recycler = null;

    // Listeners are removed, and not just the references dropped, so the views no longer hold the
    // activity through their click handlers.
    areaCodeView.setOnClickListener(null);
    areaCodeView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    btView.setOnClickListener(null);
    btView = null;
    bottomMxLayoutView.setOnClickListener(null);
    bottomMxLayoutView = null;
  }
}
