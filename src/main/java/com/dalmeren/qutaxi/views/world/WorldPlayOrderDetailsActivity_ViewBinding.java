/*
 * Looks up views in a layout root and stores them in a WorldPlayOrderDetailsActivity's fields,
 * failing fast if any id is absent or has the wrong widget type. Eight of those views get
 * debouncing click listeners, all forwarding to the activity's single onClick. Those eight are
 * also kept in private fields here, because unbind needs them to detach the listeners. unbind
 * clears every field it set on the activity and may run only once; a second call throws.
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

public class WorldPlayOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null is the marker that bindings are already
   * cleared.
   */
  private WorldPlayOrderDetailsActivity target;

  /**
   * This and the following seven fields hold only the views that got click listeners, so unbind
   * can remove those listeners later.
   */
  private View cancelView;

  private View goPayView;

  private View finishView;

  private View topLayoutView;

  private View btView;

  private View positionView;

  private View phoneLayoutView;

  private View otherBhLayoutView;

  public WorldPlayOrderDetailsActivity_ViewBinding(WorldPlayOrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  public WorldPlayOrderDetailsActivity_ViewBinding(
      final WorldPlayOrderDetailsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that also needs a click listener.
    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.live_order_details_top_image =
        Utils.findRequiredViewAsType(
            source, R.id.live_order_details_top_image, "field 'live_order_details_top_image'",
            ImageView.class);
    target.play_order_details_top_tv =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_top_tv, "field 'play_order_details_top_tv'",
            TextView.class);
    target.play_order_details_id =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_id, "field 'play_order_details_id'",
            TextView.class);
    target.play_order_details_wait =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_wait, "field 'play_order_details_wait'",
            TextView.class);
    target.play_order_details_cancel_content =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_cancel_content,
            "field 'play_order_details_cancel_content'", TextView.class);
    // Looked up as a plain View first, then cast separately, because the same object also needs
    // the click listener attached below.
    view =
        Utils.findRequiredView(
            source, R.id.play_order_details_cancel,
            "field 'play_order_details_cancel' and method 'onClick'");
    target.play_order_details_cancel =
        Utils.castView(
            view, R.id.play_order_details_cancel, "field 'play_order_details_cancel'",
            TextView.class);
    // Kept here so unbind can clear this view's listener even after the activity's field is
    // nulled.
    cancelView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not reach onClick twice. The clicked view is passed through as
    // p0, which is the only way onClick can tell these views apart.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    // Same lookup, cast, store and listener pattern as the cancel view, with the go pay view also
    // kept in goPayView for unbind.
    view =
        Utils.findRequiredView(
            source, R.id.play_order_details_go_pay,
            "field 'play_order_details_go_pay' and method 'onClick'");
    target.play_order_details_go_pay =
        Utils.castView(
            view, R.id.play_order_details_go_pay, "field 'play_order_details_go_pay'",
            TextView.class);
    goPayView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    // From here to the next listener, views are display-only: stored on the activity with no
    // listener and no local reference.
    target.live_order_details_money_text =
        Utils.findRequiredViewAsType(
            source, R.id.live_order_details_money_text, "field 'live_order_details_money_text'",
            TextView.class);
    target.play_order_details_money_tv =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_money_tv, "field 'play_order_details_money_tv'",
            TextView.class);
    target.play_order_details_money_dk =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_money_dk, "field 'play_order_details_money_dk'",
            TextView.class);
    target.play_order_details_title =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_title, "field 'play_order_details_title'",
            TextView.class);
    target.play_order_details_td =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_td, "field 'play_order_details_td'",
            TextView.class);
    target.ply_order_details_time =
        Utils.findRequiredViewAsType(
            source, R.id.ply_order_details_time, "field 'ply_order_details_time'",
            TextView.class);
    target.play_order_details_cc =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_cc, "field 'play_order_details_cc'", TextView.class);
    target.play_order_details_number =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_number, "field 'play_order_details_number'",
            TextView.class);
    target.play_order_details_phone =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_phone, "field 'play_order_details_phone'",
            TextView.class);
    target.play_order_details_mailbox =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_mailbox, "field 'play_order_details_mailbox'",
            TextView.class);
    target.play_order_details_other =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_other, "field 'play_order_details_other'",
            TextView.class);
    // Requires the custom AllHeightRecyclerView type, so any other widget under this id fails the
    // type check.
    target.play_order_details_person_recycler =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_person_recycler,
            "field 'play_order_details_person_recycler'", AllHeightRecyclerView.class);
    target.play_order_details_other_dj =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_other_dj, "field 'play_order_details_other_dj'",
            TextView.class);
    target.play_order_details_other_sl =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_other_sl, "field 'play_order_details_other_sl'",
            TextView.class);
    target.play_order_details_other_cple =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_other_cple, "field 'play_order_details_other_cple'",
            TextView.class);
    // The three LinearLayout fields in this block are containers, bound like the text views but
    // cast to LinearLayout.
    target.live_order_details_info_other_sf_layout =
        Utils.findRequiredViewAsType(
            source, R.id.live_order_details_info_other_sf_layout,
            "field 'live_order_details_info_other_sf_layout'", LinearLayout.class);
    target.play_order_details_other_sf =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_other_sf, "field 'play_order_details_other_sf'",
            TextView.class);
    target.play_order_details_other_bh =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_other_bh, "field 'play_order_details_other_bh'",
            TextView.class);
    target.play_order_details_other_time =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_other_time, "field 'play_order_details_other_time'",
            TextView.class);
    target.live_order_details_info_other_tk_layout =
        Utils.findRequiredViewAsType(
            source, R.id.live_order_details_info_other_tk_layout,
            "field 'live_order_details_info_other_tk_layout'", LinearLayout.class);
    target.play_order_details_other_tk_tv =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_other_tk_tv, "field 'play_order_details_other_tk_tv'",
            TextView.class);
    target.play_order_details_other_tk =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_other_tk, "field 'play_order_details_other_tk'",
            TextView.class);
    target.live_order_details_info_other_layout =
        Utils.findRequiredViewAsType(
            source, R.id.live_order_details_info_other_layout,
            "field 'live_order_details_info_other_layout'", LinearLayout.class);
    target.play_order_details_other_fs_tv =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_other_fs_tv, "field 'play_order_details_other_fs_tv'",
            TextView.class);
    target.play_order_details_other_fs =
        Utils.findRequiredViewAsType(
            source, R.id.play_order_details_other_fs, "field 'play_order_details_other_fs'",
            TextView.class);
    // Bound only for its click: no activity field receives it, so finishView is the sole reference
    // kept, and it is needed for unbind.
    view = Utils.findRequiredView(source, R.id.play_order_details_finish, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    // Same click-only binding as above; each of the remaining four views is likewise held only in
    // this class.
    view = Utils.findRequiredView(source, R.id.live_order_details_top_layout, "method 'onClick'");
    topLayoutView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.play_order_details_bt, "method 'onClick'");
    btView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.play_order_details_position, "method 'onClick'");
    positionView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    // Click-only binding with its reference kept in phoneLayoutView.
    view =
        Utils.findRequiredView(source, R.id.play_order_details_phone_layout, "method 'onClick'");
    phoneLayoutView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    // Last click-only binding; it ends the list of eight views that unbind must detach.
    view =
        Utils.findRequiredView(source, R.id.play_order_details_other_bh_layout, "method 'onClick'");
    otherBhLayoutView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }

  /**
   * Reverses the constructor: it nulls the activity's view fields, then detaches and drops the
   * eight listener views.
   */
  @Override
  public void unbind() {
    WorldPlayOrderDetailsActivity target = this.target;
    // Fails on a second call rather than dereferencing the nulled listener fields below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field resets, so the marker is already set by the time the cleanup
    // starts.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds these views
    // after unbind.
    target.live_order_details_top_image = null;
    target.play_order_details_top_tv = null;
    target.play_order_details_id = null;
    target.play_order_details_wait = null;
    target.play_order_details_cancel_content = null;
    target.play_order_details_cancel = null;
    target.play_order_details_go_pay = null;
    target.live_order_details_money_text = null;
    target.play_order_details_money_tv = null;
    target.play_order_details_money_dk = null;
    target.play_order_details_title = null;
    target.play_order_details_td = null;
    target.ply_order_details_time = null;
    target.play_order_details_cc = null;
    target.play_order_details_number = null;
    target.play_order_details_phone = null;
    target.play_order_details_mailbox = null;
    target.play_order_details_other = null;
    target.play_order_details_person_recycler = null;
    target.play_order_details_other_dj = null;
    target.play_order_details_other_sl = null;
    target.play_order_details_other_cple = null;
    target.live_order_details_info_other_sf_layout = null;
    target.play_order_details_other_sf = null;
    target.play_order_details_other_bh = null;
    target.play_order_details_other_time = null;
    target.live_order_details_info_other_tk_layout = null;
    target.play_order_details_other_tk_tv = null;
    target.play_order_details_other_tk = null;
    target.live_order_details_info_other_layout = null;
    target.play_order_details_other_fs_tv = null;
    target.play_order_details_other_fs = null;

    // Each listener's anonymous class captures target, so removing them keeps the views from
    // referring back to the activity; each reference is then dropped.
    cancelView.setOnClickListener(null);
    cancelView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    topLayoutView.setOnClickListener(null);
    topLayoutView = null;
    btView.setOnClickListener(null);
    btView = null;
    positionView.setOnClickListener(null);
    positionView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    otherBhLayoutView.setOnClickListener(null);
    otherBhLayoutView = null;
  }
}
