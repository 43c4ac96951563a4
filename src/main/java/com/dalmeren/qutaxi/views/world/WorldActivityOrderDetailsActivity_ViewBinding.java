/*
 * Connects the activity's view fields and click handling to views found under a root view, and
 * disconnects them again. The constructor looks up each required view by resource id, casts it to
 * the field's widget type and stores it on the activity. Seven views also get a
 * DebouncingOnClickListener that forwards to target.onClick, and those views are kept in this
 * object's fields so unbind can detach the listeners. unbind may succeed only once: it nulls the
 * activity's view fields, removes every listener and drops its own references.
 */
package com.dalmeren.qutaxi.views.world;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class WorldActivityOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private WorldActivityOrderDetailsActivity target;

  /**
   * Pay-state layout view, kept only so unbind can remove its click listener; the same view is
   * also stored on the activity.
   */
  private View view7f0a1f32;

  /**
   * Pay-state cancel view, kept for listener removal in unbind; also stored on the activity.
   */
  private View view7f0a1f31;

  /**
   * Finish view; it is bound only for clicks and never stored on the activity, so this is the sole
   * reference unbind can use.
   */
  private View view7f0a1f18;

  /**
   * Click-only view for world_order_details_tv, held for unbind.
   */
  private View view7f0a1f36;

  /**
   * Click-only view for world_order_details_position, held for unbind.
   */
  private View view7f0a1f34;

  /**
   * Click-only view for world_order_details_phone, held for unbind.
   */
  private View view7f0a1f33;

  /**
   * Click-only view for world_order_details_info_other_bh_layout, held for unbind.
   */
  private View view7f0a1f1f;

  public WorldActivityOrderDetailsActivity_ViewBinding(WorldActivityOrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it.
   */
  public WorldActivityOrderDetailsActivity_ViewBinding(final WorldActivityOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.world_order_details_ing = Utils.findRequiredViewAsType(source, R.id.world_order_details_ing, "field 'world_order_details_ing'", TextView.class);
    target.world_order_details_id = Utils.findRequiredViewAsType(source, R.id.world_order_details_id, "field 'world_order_details_id'", TextView.class);
    // Looked up as a plain View first so the same instance can both be cast into the field and
    // receive the listener; the description names the field and the method so an error identifies
    // both uses.
    view = Utils.findRequiredView(source, R.id.world_order_details_pay_state_layout, "field 'world_order_details_pay_state_layout' and method 'onClick'");
    target.world_order_details_pay_state_layout = Utils.castView(view, R.id.world_order_details_pay_state_layout, "field 'world_order_details_pay_state_layout'", RelativeLayout.class);
    // Kept so unbind can later clear this listener.
    view7f0a1f32 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, and that state
    // is shared by all such listeners, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same target.onClick with itself as v, so that
        // method has to tell the seven views apart from v.
        target.onClick(v);
      }
    });
    target.world_order_details_pay_state = Utils.findRequiredViewAsType(source, R.id.world_order_details_pay_state, "field 'world_order_details_pay_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.world_order_details_pay_state_cancel, "field 'world_order_details_pay_state_cancel' and method 'onClick'");
    target.world_order_details_pay_state_cancel = Utils.castView(view, R.id.world_order_details_pay_state_cancel, "field 'world_order_details_pay_state_cancel'", TextView.class);
    view7f0a1f31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.world_order_details_cancel = Utils.findRequiredViewAsType(source, R.id.world_order_details_cancel, "field 'world_order_details_cancel'", TextView.class);
    target.world_order_details_money_state = Utils.findRequiredViewAsType(source, R.id.world_order_details_money_state, "field 'world_order_details_money_state'", TextView.class);
    target.world_order_details_money_tv = Utils.findRequiredViewAsType(source, R.id.world_order_details_money_tv, "field 'world_order_details_money_tv'", TextView.class);
    target.world_order_details_title = Utils.findRequiredViewAsType(source, R.id.world_order_details_title, "field 'world_order_details_title'", TextView.class);
    target.world_order_details_content = Utils.findRequiredViewAsType(source, R.id.world_order_details_content, "field 'world_order_details_content'", TextView.class);
    target.world_order_details_info_time = Utils.findRequiredViewAsType(source, R.id.world_order_details_info_time, "field 'world_order_details_info_time'", TextView.class);
    target.world_order_details_info_address = Utils.findRequiredViewAsType(source, R.id.world_order_details_info_address, "field 'world_order_details_info_address'", TextView.class);
    target.world_order_details_info_person = Utils.findRequiredViewAsType(source, R.id.world_order_details_info_person, "field 'world_order_details_info_person'", TextView.class);
    target.world_order_details_info_phone = Utils.findRequiredViewAsType(source, R.id.world_order_details_info_phone, "field 'world_order_details_info_phone'", TextView.class);
    target.world_order_details_info_mailbox = Utils.findRequiredViewAsType(source, R.id.world_order_details_info_mailbox, "field 'world_order_details_info_mailbox'", TextView.class);
    target.world_order_details_hz = Utils.findRequiredViewAsType(source, R.id.world_order_details_hz, "field 'world_order_details_hz'", TextView.class);
    target.world_order_details_hz_time = Utils.findRequiredViewAsType(source, R.id.world_order_details_hz_time, "field 'world_order_details_hz_time'", TextView.class);
    target.world_order_details_info_other_dj = Utils.findRequiredViewAsType(source, R.id.world_order_details_info_other_dj, "field 'world_order_details_info_other_dj'", TextView.class);
    target.world_order_details_info_other_sl = Utils.findRequiredViewAsType(source, R.id.world_order_details_info_other_sl, "field 'world_order_details_info_other_sl'", TextView.class);
    // The only LinearLayout among these fields; the lookup fails if the layout gives this id a
    // different widget type.
    target.world_order_details_info_other_sf_layout = Utils.findRequiredViewAsType(source, R.id.world_order_details_info_other_sf_layout, "field 'world_order_details_info_other_sf_layout'", LinearLayout.class);
    target.world_order_details_info_other_sf = Utils.findRequiredViewAsType(source, R.id.world_order_details_info_other_sf, "field 'world_order_details_info_other_sf'", TextView.class);
    target.world_order_details_info_other_bh = Utils.findRequiredViewAsType(source, R.id.world_order_details_info_other_bh, "field 'world_order_details_info_other_bh'", TextView.class);
    target.world_order_details_info_other_time = Utils.findRequiredViewAsType(source, R.id.world_order_details_info_other_time, "field 'world_order_details_info_other_time'", TextView.class);
    target.world_order_details_info_other_tk_tv = Utils.findRequiredViewAsType(source, R.id.world_order_details_info_other_tk_tv, "field 'world_order_details_info_other_tk_tv'", TextView.class);
    target.world_order_details_info_other_tk = Utils.findRequiredViewAsType(source, R.id.world_order_details_info_other_tk, "field 'world_order_details_info_other_tk'", TextView.class);
    target.world_order_details_info_other_tv = Utils.findRequiredViewAsType(source, R.id.world_order_details_info_other_tv, "field 'world_order_details_info_other_tv'", TextView.class);
    target.world_order_details_info_other_fs = Utils.findRequiredViewAsType(source, R.id.world_order_details_info_other_fs, "field 'world_order_details_info_other_fs'", TextView.class);
    target.activity_order_details_td = Utils.findRequiredViewAsType(source, R.id.activity_order_details_td, "field 'activity_order_details_td'", TextView.class);
    // Looked up as an ImageView, unlike the surrounding TextView fields.
    target.activity_order_details_td_image = Utils.findRequiredViewAsType(source, R.id.activity_order_details_td_image, "field 'activity_order_details_td_image'", ImageView.class);
    // This view has no field on the activity; the description mentions only the method, so a
    // missing id is reported against onClick.
    view = Utils.findRequiredView(source, R.id.world_order_details_finish, "method 'onClick'");
    view7f0a1f18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.world_order_details_tv, "method 'onClick'");
    view7f0a1f36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.world_order_details_position, "method 'onClick'");
    view7f0a1f34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.world_order_details_phone, "method 'onClick'");
    view7f0a1f33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last click binding; unbind expects all seven listener views set here, since it calls
    // setOnClickListener on each without a null check.
    view = Utils.findRequiredView(source, R.id.world_order_details_info_other_bh_layout, "method 'onClick'");
    view7f0a1f1f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the activity's fields are still
    // reachable.
    WorldActivityOrderDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as released even though the nulling below follows.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity instance
    // lives on.
    target.world_order_details_ing = null;
    target.world_order_details_id = null;
    target.world_order_details_pay_state_layout = null;
    target.world_order_details_pay_state = null;
    target.world_order_details_pay_state_cancel = null;
    target.world_order_details_cancel = null;
    target.world_order_details_money_state = null;
    target.world_order_details_money_tv = null;
    target.world_order_details_title = null;
    target.world_order_details_content = null;
    target.world_order_details_info_time = null;
    target.world_order_details_info_address = null;
    target.world_order_details_info_person = null;
    target.world_order_details_info_phone = null;
    target.world_order_details_info_mailbox = null;
    target.world_order_details_hz = null;
    target.world_order_details_hz_time = null;
    target.world_order_details_info_other_dj = null;
    target.world_order_details_info_other_sl = null;
    target.world_order_details_info_other_sf_layout = null;
    target.world_order_details_info_other_sf = null;
    target.world_order_details_info_other_bh = null;
    target.world_order_details_info_other_time = null;
    target.world_order_details_info_other_tk_tv = null;
    target.world_order_details_info_other_tk = null;
    target.world_order_details_info_other_tv = null;
    target.world_order_details_info_other_fs = null;
    target.activity_order_details_td = null;
    target.activity_order_details_td_image = null;

    // Removing each listener breaks the view's reference to the anonymous listener, which captures
    // target; the field is then nulled so this object drops the view too.
    view7f0a1f32.setOnClickListener(null);
    view7f0a1f32 = null;
    view7f0a1f31.setOnClickListener(null);
    view7f0a1f31 = null;
    view7f0a1f18.setOnClickListener(null);
    view7f0a1f18 = null;
    view7f0a1f36.setOnClickListener(null);
    view7f0a1f36 = null;
    view7f0a1f34.setOnClickListener(null);
    view7f0a1f34 = null;
    view7f0a1f33.setOnClickListener(null);
    view7f0a1f33 = null;
    view7f0a1f1f.setOnClickListener(null);
    view7f0a1f1f = null;
  }
}
