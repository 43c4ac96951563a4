/*
 * Wires WorldLiveOrderDetailsActivity to its layout. The two-argument constructor fetches
 * thirty-six required views into the activity's fields, including an AllHeightRecyclerView and
 * three LinearLayout rows. It then gives eight views a click listener that forwards to the
 * activity's single onClick(View). Only two of those eight, the cancel and go-pay text views, are
 * also activity fields, but all eight are kept here in the view7f0a... fields. unbind() reverses
 * both steps by nulling every activity field and stripping the listeners. The binding is
 * single-use: it needs the content already inflated and rejects a second unbind().
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.AllHeightRecyclerView;

public class WorldLiveOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind(), and its null value is what marks the
   * binding as cleared.
   */
  private WorldLiveOrderDetailsActivity target;

  /**
   * Held so unbind() can detach the cancel view's listener. Each following view7f0a... field does
   * the same for one more clickable view, in binding order.
   */
  private View view7f0a1229;

  private View view7f0a122d;

  private View view7f0a122c;

  private View view7f0a124d;

  private View view7f0a1228;

  private View view7f0a1247;

  private View view7f0a1246;

  private View view7f0a1231;

  /**
   * Searches from the window's decor view, so call this after the content view is set, or the
   * first required lookup throws.
   */
  public WorldLiveOrderDetailsActivity_ViewBinding(WorldLiveOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first one that throws. Fields and listeners set before
   * that point stay in place, and no binding object is returned to unbind them.
   */
  public WorldLiveOrderDetailsActivity_ViewBinding(final WorldLiveOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Typed lookups also check the widget class, so changing a widget's type in the layout fails
    // here rather than at a later cast in the activity.
    target.live_order_details_top_image = Utils.findRequiredViewAsType(source, R.id.live_order_details_top_image, "field 'live_order_details_top_image'", ImageView.class);
    target.live_order_details_top_tv = Utils.findRequiredViewAsType(source, R.id.live_order_details_top_tv, "field 'live_order_details_top_tv'", TextView.class);
    target.live_order_details_id = Utils.findRequiredViewAsType(source, R.id.live_order_details_id, "field 'live_order_details_id'", TextView.class);
    target.live_order_details_wait = Utils.findRequiredViewAsType(source, R.id.live_order_details_wait, "field 'live_order_details_wait'", TextView.class);
    target.live_order_details_cancel_content = Utils.findRequiredViewAsType(source, R.id.live_order_details_cancel_content, "field 'live_order_details_cancel_content'", TextView.class);
    // Fetched once as a plain View so the same object can be cast into the field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.live_order_details_cancel, "field 'live_order_details_cancel' and method 'onClick'");
    target.live_order_details_cancel = Utils.castView(view, R.id.live_order_details_cancel, "field 'live_order_details_cancel'", TextView.class);
    view7f0a1229 = view;
    // The debounce flag is shared by every DebouncingOnClickListener. Tapping cancel and then go
    // pay before the first click has been handled delivers only the cancel click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method, so the activity must branch on the clicked
        // view to decide what to do.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_order_details_go_pay, "field 'live_order_details_go_pay' and method 'onClick'");
    target.live_order_details_go_pay = Utils.castView(view, R.id.live_order_details_go_pay, "field 'live_order_details_go_pay'", TextView.class);
    view7f0a122d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.live_order_details_money_text = Utils.findRequiredViewAsType(source, R.id.live_order_details_money_text, "field 'live_order_details_money_text'", TextView.class);
    target.live_order_details_money_tv = Utils.findRequiredViewAsType(source, R.id.live_order_details_money_tv, "field 'live_order_details_money_tv'", TextView.class);
    target.live_order_details_money_dk = Utils.findRequiredViewAsType(source, R.id.live_order_details_money_dk, "field 'live_order_details_money_dk'", TextView.class);
    target.live_order_details_title = Utils.findRequiredViewAsType(source, R.id.live_order_details_title, "field 'live_order_details_title'", TextView.class);
    target.live_order_details_content = Utils.findRequiredViewAsType(source, R.id.live_order_details_content, "field 'live_order_details_content'", TextView.class);
    target.live_order_details_ru_time = Utils.findRequiredViewAsType(source, R.id.live_order_details_ru_time, "field 'live_order_details_ru_time'", TextView.class);
    target.live_order_details_wan = Utils.findRequiredViewAsType(source, R.id.live_order_details_wan, "field 'live_order_details_wan'", TextView.class);
    target.live_order_details_li_time = Utils.findRequiredViewAsType(source, R.id.live_order_details_li_time, "field 'live_order_details_li_time'", TextView.class);
    target.live_order_details_room_tv = Utils.findRequiredViewAsType(source, R.id.live_order_details_room_tv, "field 'live_order_details_room_tv'", TextView.class);
    target.live_order_details_bed_tv = Utils.findRequiredViewAsType(source, R.id.live_order_details_bed_tv, "field 'live_order_details_bed_tv'", TextView.class);
    target.live_order_details_person_number_tv = Utils.findRequiredViewAsType(source, R.id.live_order_details_person_number_tv, "field 'live_order_details_person_number_tv'", TextView.class);
    // Bound as AllHeightRecyclerView, so the layout must declare that class, not a plain
    // RecyclerView, or the type check throws.
    target.live_order_details_person_recycler = Utils.findRequiredViewAsType(source, R.id.live_order_details_person_recycler, "field 'live_order_details_person_recycler'", AllHeightRecyclerView.class);
    target.live_order_details_info_phone = Utils.findRequiredViewAsType(source, R.id.live_order_details_info_phone, "field 'live_order_details_info_phone'", TextView.class);
    target.live_order_details_info_mailbox = Utils.findRequiredViewAsType(source, R.id.live_order_details_info_mailbox, "field 'live_order_details_info_mailbox'", TextView.class);
    target.live_order_details_td = Utils.findRequiredViewAsType(source, R.id.live_order_details_td, "field 'live_order_details_td'", TextView.class);
    target.live_order_details_zc = Utils.findRequiredViewAsType(source, R.id.live_order_details_zc, "field 'live_order_details_zc'", TextView.class);
    target.live_order_details_info_other_dj = Utils.findRequiredViewAsType(source, R.id.live_order_details_info_other_dj, "field 'live_order_details_info_other_dj'", TextView.class);
    target.live_order_details_info_other_sl = Utils.findRequiredViewAsType(source, R.id.live_order_details_info_other_sl, "field 'live_order_details_info_other_sl'", TextView.class);
    target.live_order_details_info_other_cple = Utils.findRequiredViewAsType(source, R.id.live_order_details_info_other_cple, "field 'live_order_details_info_other_cple'", TextView.class);
    // The sf, tk and other rows are bound as LinearLayout containers, separate from the TextViews
    // inside them.
    target.live_order_details_info_other_sf_layout = Utils.findRequiredViewAsType(source, R.id.live_order_details_info_other_sf_layout, "field 'live_order_details_info_other_sf_layout'", LinearLayout.class);
    target.live_order_details_info_other_sf = Utils.findRequiredViewAsType(source, R.id.live_order_details_info_other_sf, "field 'live_order_details_info_other_sf'", TextView.class);
    target.live_order_details_info_other_bh = Utils.findRequiredViewAsType(source, R.id.live_order_details_info_other_bh, "field 'live_order_details_info_other_bh'", TextView.class);
    target.live_order_details_info_other_time = Utils.findRequiredViewAsType(source, R.id.live_order_details_info_other_time, "field 'live_order_details_info_other_time'", TextView.class);
    target.live_order_details_info_other_tk_layout = Utils.findRequiredViewAsType(source, R.id.live_order_details_info_other_tk_layout, "field 'live_order_details_info_other_tk_layout'", LinearLayout.class);
    target.live_order_details_info_other_tk_tv = Utils.findRequiredViewAsType(source, R.id.live_order_details_info_other_tk_tv, "field 'live_order_details_info_other_tk_tv'", TextView.class);
    target.live_order_details_info_other_tk = Utils.findRequiredViewAsType(source, R.id.live_order_details_info_other_tk, "field 'live_order_details_info_other_tk'", TextView.class);
    target.live_order_details_info_other_layout = Utils.findRequiredViewAsType(source, R.id.live_order_details_info_other_layout, "field 'live_order_details_info_other_layout'", LinearLayout.class);
    target.live_order_details_info_other_tv = Utils.findRequiredViewAsType(source, R.id.live_order_details_info_other_tv, "field 'live_order_details_info_other_tv'", TextView.class);
    target.live_order_details_info_other_fs = Utils.findRequiredViewAsType(source, R.id.live_order_details_info_other_fs, "field 'live_order_details_info_other_fs'", TextView.class);
    // From here on the views get only a listener. The activity holds no field for them, so onClick
    // sees them only through its View argument.
    view = Utils.findRequiredView(source, R.id.live_order_details_finish, "method 'onClick'");
    // Stored only because unbind() needs the exact View to reset its listener.
    view7f0a122c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_order_details_top_layout, "method 'onClick'");
    view7f0a124d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_order_details_bt, "method 'onClick'");
    view7f0a1228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_order_details_position, "method 'onClick'");
    view7f0a1247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_order_details_phone, "method 'onClick'");
    view7f0a1246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup. If it throws, the seven listeners already attached stay on their
    // views.
    view = Utils.findRequiredView(source, R.id.live_order_details_info_other_bh_layout, "method 'onClick'");
    view7f0a1231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared at once while the activity's fields stay
    // reachable through the local.
    WorldLiveOrderDetailsActivity target = this.target;
    // A second unbind() throws IllegalStateException instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the activity is null. A callback that runs after
    // unbind() and touches one of them gets a NullPointerException.
    target.live_order_details_top_image = null;
    target.live_order_details_top_tv = null;
    target.live_order_details_id = null;
    target.live_order_details_wait = null;
    target.live_order_details_cancel_content = null;
    target.live_order_details_cancel = null;
    target.live_order_details_go_pay = null;
    target.live_order_details_money_text = null;
    target.live_order_details_money_tv = null;
    target.live_order_details_money_dk = null;
    target.live_order_details_title = null;
    target.live_order_details_content = null;
    target.live_order_details_ru_time = null;
    target.live_order_details_wan = null;
    target.live_order_details_li_time = null;
    target.live_order_details_room_tv = null;
    target.live_order_details_bed_tv = null;
    target.live_order_details_person_number_tv = null;
    target.live_order_details_person_recycler = null;
    target.live_order_details_info_phone = null;
    target.live_order_details_info_mailbox = null;
    target.live_order_details_td = null;
    target.live_order_details_zc = null;
    target.live_order_details_info_other_dj = null;
    target.live_order_details_info_other_sl = null;
    target.live_order_details_info_other_cple = null;
    target.live_order_details_info_other_sf_layout = null;
    target.live_order_details_info_other_sf = null;
    target.live_order_details_info_other_bh = null;
    target.live_order_details_info_other_time = null;
    target.live_order_details_info_other_tk_layout = null;
    target.live_order_details_info_other_tk_tv = null;
    target.live_order_details_info_other_tk = null;
    target.live_order_details_info_other_layout = null;
    target.live_order_details_info_other_tv = null;
    target.live_order_details_info_other_fs = null;

    // Each anonymous listener captured the activity, so detaching it stops a view that outlives
    // the activity from keeping it reachable. None of these fields is null here, since the
    // constructor required every view.
    view7f0a1229.setOnClickListener(null);
    view7f0a1229 = null;
    view7f0a122d.setOnClickListener(null);
    view7f0a122d = null;
    view7f0a122c.setOnClickListener(null);
    view7f0a122c = null;
    view7f0a124d.setOnClickListener(null);
    view7f0a124d = null;
    view7f0a1228.setOnClickListener(null);
    view7f0a1228 = null;
    view7f0a1247.setOnClickListener(null);
    view7f0a1247 = null;
    view7f0a1246.setOnClickListener(null);
    view7f0a1246 = null;
    view7f0a1231.setOnClickListener(null);
    view7f0a1231 = null;
  }
}
