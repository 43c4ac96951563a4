/*
 * Connects WorldLiveOrderActivity to its inflated layout. The constructor looks up each required
 * view by id and stores it in the activity's matching field. It then hooks seven clickable views
 * to the activity's single onClick(View), which must tell them apart by the View it receives. Each
 * clickable view is also kept in a private field here so that unbind() can later detach its
 * listener. Binding needs the activity's content already set. unbind() may run only once, and
 * after it every bound field on the activity reads null.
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

public class WorldLiveOrderActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being filled. unbind() sets it to null and uses that null to detect a
   * second call.
   */
  private WorldLiveOrderActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener. Each of the following view7f0a...
   * fields does the same for one more clickable view.
   */
  private View view7f0a1253;

  private View view7f0a1223;

  private View view7f0a1252;

  private View view7f0a1222;

  private View view7f0a1225;

  private View view7f0a1256;

  private View view7f0a125d;

  /**
   * Searches the window's decor view, so setContentView must already have run, or the first
   * required lookup throws.
   */
  public WorldLiveOrderActivity_ViewBinding(WorldLiveOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorldLiveOrderActivity_ViewBinding(final WorldLiveOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class. The quoted string names the field in that error.
    target.live_order_name = Utils.findRequiredViewAsType(source, R.id.live_order_name, "field 'live_order_name'", TextView.class);
    target.live_order_title = Utils.findRequiredViewAsType(source, R.id.live_order_title, "field 'live_order_title'", TextView.class);
    target.live_order_ru_time = Utils.findRequiredViewAsType(source, R.id.live_order_ru_time, "field 'live_order_ru_time'", TextView.class);
    target.live_order_wan = Utils.findRequiredViewAsType(source, R.id.live_order_wan, "field 'live_order_wan'", TextView.class);
    target.live_order_li_time = Utils.findRequiredViewAsType(source, R.id.live_order_li_time, "field 'live_order_li_time'", TextView.class);
    target.live_room_tv = Utils.findRequiredViewAsType(source, R.id.live_room_tv, "field 'live_room_tv'", TextView.class);
    target.live_room_person = Utils.findRequiredViewAsType(source, R.id.live_room_person, "field 'live_room_person'", TextView.class);
    target.live_room_morning = Utils.findRequiredViewAsType(source, R.id.live_room_morning, "field 'live_room_morning'", TextView.class);
    target.live_room_mi = Utils.findRequiredViewAsType(source, R.id.live_room_mi, "field 'live_room_mi'", TextView.class);
    target.live_order_td_tv = Utils.findRequiredViewAsType(source, R.id.live_order_td_tv, "field 'live_order_td_tv'", TextView.class);
    target.live_order_td_image = Utils.findRequiredViewAsType(source, R.id.live_order_td_image, "field 'live_order_td_image'", ImageView.class);
    target.live_order_zc = Utils.findRequiredViewAsType(source, R.id.live_order_zc, "field 'live_order_zc'", TextView.class);
    // This view is both a field and clickable, so it is fetched once as a plain View and then cast
    // into the field.
    view = Utils.findRequiredView(source, R.id.live_order_jian, "field 'live_order_jian' and method 'onClick'");
    target.live_order_jian = Utils.castView(view, R.id.live_order_jian, "field 'live_order_jian'", TextView.class);
    view7f0a1253 = view;
    // The debounce flag is shared by every DebouncingOnClickListener. A click arriving before the
    // previous debounced click has been handled is dropped, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so the view keeps the activity reachable until unbind()
        // removes it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_order_area_code, "field 'live_order_area_code' and method 'onClick'");
    target.live_order_area_code = Utils.castView(view, R.id.live_order_area_code, "field 'live_order_area_code'", TextView.class);
    view7f0a1223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.live_order_phone_et = Utils.findRequiredViewAsType(source, R.id.live_order_phone_et, "field 'live_order_phone_et'", EditText.class);
    target.live_order_mailbox_et = Utils.findRequiredViewAsType(source, R.id.live_order_mailbox_et, "field 'live_order_mailbox_et'", EditText.class);
    target.live_order_cple = Utils.findRequiredViewAsType(source, R.id.live_order_cple, "field 'live_order_cple'", TextView.class);
    target.live_order_recycler = Utils.findRequiredViewAsType(source, R.id.live_order_recycler, "field 'live_order_recycler'", AllHeightRecyclerView.class);
    // From here on the views only get a listener. The activity has no field for them, so onClick
    // sees them only through its View argument.
    view = Utils.findRequiredView(source, R.id.live_order_finish, "method 'onClick'");
    view7f0a1252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_details_tv, "method 'onClick'");
    view7f0a1222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_order_bt, "method 'onClick'");
    view7f0a1225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_order_mx_layout, "method 'onClick'");
    view7f0a1256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_order_time_layout, "method 'onClick'");
    view7f0a125d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorldLiveOrderActivity target = this.target;
    // A repeated unbind() fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding discarded views. Code reading them after
    // unbind() gets null.
    target.live_order_name = null;
    target.live_order_title = null;
    target.live_order_ru_time = null;
    target.live_order_wan = null;
    target.live_order_li_time = null;
    target.live_room_tv = null;
    target.live_room_person = null;
    target.live_room_morning = null;
    target.live_room_mi = null;
    target.live_order_td_tv = null;
    target.live_order_td_image = null;
    target.live_order_zc = null;
    target.live_order_jian = null;
    target.live_order_area_code = null;
    target.live_order_phone_et = null;
    target.live_order_mailbox_et = null;
    target.live_order_cple = null;
    target.live_order_recycler = null;

    // Removing each listener drops the activity reference the anonymous listener captured. These
    // fields are non-null here because the constructor throws if any view is missing.
    view7f0a1253.setOnClickListener(null);
    view7f0a1253 = null;
    view7f0a1223.setOnClickListener(null);
    view7f0a1223 = null;
    view7f0a1252.setOnClickListener(null);
    view7f0a1252 = null;
    view7f0a1222.setOnClickListener(null);
    view7f0a1222 = null;
    view7f0a1225.setOnClickListener(null);
    view7f0a1225 = null;
    view7f0a1256.setOnClickListener(null);
    view7f0a1256 = null;
    view7f0a125d.setOnClickListener(null);
    view7f0a125d = null;
  }
}
