/*
 * Binds the views of a MineFragment's layout to that fragment's fields and routes clicks on
 * twenty-three of those views to the fragment's one onClick(View) method. The constructor does
 * every lookup at once against the given root view. It fails fast if an ID is absent or of the
 * wrong type, and it keeps each clickable view in a private field of its own. unbind() must then
 * be called exactly once: it clears the fragment's view fields, detaches every listener and drops
 * the views held here, so neither side keeps the other or the old view tree reachable.
 */
package com.dalmeren.qutaxi.views.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind(), so a null value marks a binding
   * that has already been released and makes any second unbind() call throw.
   */
  private MineFragment target;

  /**
   * Each of these fields keeps one clickable view found in the constructor, so unbind() can reach
   * it to remove its listener. Views that are bound only for a click, such as
   * qcx_mine_setting_image, are referenced nowhere else in this class.
   */
  private View mine_nft_bt_view;

  private View mine_qbh_no_bt_view;

  private View mine_qbh_yes_bt_view;

  private View qcx_mine_language_image_view;

  private View qcx_mine_setting_image_view;

  private View qcx_login_onclick_view;

  private View mine_qbh_no_go_view;

  private View qcx_real_name_layout_view;

  private View qcx_owner_certification_layout_view;

  private View mine_turntable_layout_view;

  private View mine_invite_friend_layout_view;

  private View mine_invite_rank_layout_view;

  private View sl_zj_layout_view;

  private View qcx_mine_kf_image_view;

  private View mine_sign_image_view;

  private View mine_history_layout_view;

  private View mine_security_layout_view;

  private View mine_query_layout_view;

  private View mine_qbh_yes_good_view;

  private View mine_qbh_no_good_view;

  private View mine_passenger_layout_view;

  private View mine_driver_layout_view;

  private View mine_share_layout_view;

  /**
   * Looks up views in source, the root of the fragment's layout, in the order written. A failed
   * lookup aborts the constructor midway, leaving the fragment fields filled so far set and the
   * later ones untouched.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the lookup result just long enough to cast it into
    // the fragment field, store it here and attach a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the description when the ID is
    // not under source or the view is not of the given class. A layout change that drops or
    // retypes a view therefore fails here rather than later as a null or a cast error.
    target.qcx_mine_refresh = Utils.findRequiredViewAsType(source, R.id.qcx_mine_refresh, "field 'qcx_mine_refresh'", SmartRefreshLayout.class);
    target.mine_user_image = Utils.findRequiredViewAsType(source, R.id.mine_user_image, "field 'mine_user_image'", RoundImageView.class);
    target.mine_user_nft_image = Utils.findRequiredViewAsType(source, R.id.mine_user_nft_image, "field 'mine_user_nft_image'", ImageView.class);
    target.qcx_mine_login_name = Utils.findRequiredViewAsType(source, R.id.qcx_mine_login_name, "field 'qcx_mine_login_name'", TextView.class);
    target.qcx_mine_login_ts = Utils.findRequiredViewAsType(source, R.id.qcx_mine_login_ts, "field 'qcx_mine_login_ts'", TextView.class);
    // The field name and the layout ID differ here, and the quoted text uses the field name, so an
    // error message points at the fragment member, not the ID.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_recycle_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mine_nft_image = Utils.findRequiredViewAsType(source, R.id.mine_nft_image, "field 'mine_nft_image'", ImageView.class);
    target.mine_nft_tv = Utils.findRequiredViewAsType(source, R.id.mine_nft_tv, "field 'mine_nft_tv'", TextView.class);
    // Views that are both a field and a click target are fetched untyped first. The same instance
    // is then cast for the fragment field and also kept as a plain View for listener removal,
    // which is why the message names both uses.
    view = Utils.findRequiredView(source, R.id.mine_nft_bt, "field 'mine_nft_bt' and method 'onClick'");
    target.mine_nft_bt = Utils.castView(view, R.id.mine_nft_bt, "field 'mine_nft_bt'", ImageView.class);
    mine_nft_bt_view = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run the
    // re-enable step posted by the previous click, across all such listeners, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the view references the fragment until
        // unbind() sets its listener to null. Every click lands in the same method, which receives
        // the clicked view so it can branch on its ID.
        target.onClick(p0);
      }
    });
    // Same pattern as above, typed as LinearLayout for the fragment field; the cast fails if the
    // layout gives this ID to another view class.
    view = Utils.findRequiredView(source, R.id.mine_qbh_no_bt, "field 'mine_qbh_no_bt' and method 'onClick'");
    target.mine_qbh_no_bt = Utils.castView(view, R.id.mine_qbh_no_bt, "field 'mine_qbh_no_bt'", LinearLayout.class);
    mine_qbh_no_bt_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_qbh_yes_bt, "field 'mine_qbh_yes_bt' and method 'onClick'");
    target.mine_qbh_yes_bt = Utils.castView(view, R.id.mine_qbh_yes_bt, "field 'mine_qbh_yes_bt'", LinearLayout.class);
    mine_qbh_yes_bt_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views: no listener is attached and nothing is kept here, so unbind() only nulls
    // the fragment's field for them.
    target.mine_qbh_yes_sy = Utils.findRequiredViewAsType(source, R.id.mine_qbh_yes_sy, "field 'mine_qbh_yes_sy'", TextView.class);
    target.mine_qbh_yes_sl = Utils.findRequiredViewAsType(source, R.id.mine_qbh_yes_sl, "field 'mine_qbh_yes_sl'", TextView.class);
    target.mine_qbh_yes_line_nft = Utils.findRequiredViewAsType(source, R.id.mine_qbh_yes_line_nft, "field 'mine_qbh_yes_line_nft'", TextView.class);
    target.mine_qbh_yes_hz_nft = Utils.findRequiredViewAsType(source, R.id.mine_qbh_yes_hz_nft, "field 'mine_qbh_yes_hz_nft'", TextView.class);
    target.mine_qbh_yes_money_add = Utils.findRequiredViewAsType(source, R.id.mine_qbh_yes_money_add, "field 'mine_qbh_yes_money_add'", TextView.class);
    target.mine_qbh_yes_id = Utils.findRequiredViewAsType(source, R.id.mine_qbh_yes_id, "field 'mine_qbh_yes_id'", TextView.class);
    target.mine_day_invite_tv = Utils.findRequiredViewAsType(source, R.id.mine_day_invite_tv, "field 'mine_day_invite_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qcx_mine_language_image, "field 'qcx_mine_language_image' and method 'onClick'");
    target.qcx_mine_language_image = Utils.castView(view, R.id.qcx_mine_language_image, "field 'qcx_mine_language_image'", ImageView.class);
    qcx_mine_language_image_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The flipper and its three text views are each looked up from source by ID, not from inside
    // the flipper.
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.viewFlipper_tv1 = Utils.findRequiredViewAsType(source, R.id.viewFlipper_tv1, "field 'viewFlipper_tv1'", TextView.class);
    target.viewFlipper_tv2 = Utils.findRequiredViewAsType(source, R.id.viewFlipper_tv2, "field 'viewFlipper_tv2'", TextView.class);
    target.viewFlipper_tv3 = Utils.findRequiredViewAsType(source, R.id.viewFlipper_tv3, "field 'viewFlipper_tv3'", TextView.class);
    // From here on the views are click targets only. The description names just the method, the
    // fragment gets no field, and the field set here is the only reference this binding keeps.
    view = Utils.findRequiredView(source, R.id.qcx_mine_setting_image, "method 'onClick'");
    qcx_mine_setting_image_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcx_login_onclick, "method 'onClick'");
    qcx_login_onclick_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_qbh_no_go, "method 'onClick'");
    mine_qbh_no_go_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcx_real_name_layout, "method 'onClick'");
    qcx_real_name_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcx_owner_certification_layout, "method 'onClick'");
    qcx_owner_certification_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_turntable_layout, "method 'onClick'");
    mine_turntable_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_invite_friend_layout, "method 'onClick'");
    mine_invite_friend_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_invite_rank_layout, "method 'onClick'");
    mine_invite_rank_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_zj_layout, "method 'onClick'");
    sl_zj_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcx_mine_kf_image, "method 'onClick'");
    qcx_mine_kf_image_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_sign_image, "method 'onClick'");
    mine_sign_image_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_history_layout, "method 'onClick'");
    mine_history_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_security_layout, "method 'onClick'");
    mine_security_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_query_layout, "method 'onClick'");
    mine_query_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_qbh_yes_good, "method 'onClick'");
    mine_qbh_yes_good_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_qbh_no_good_, "method 'onClick'");
    mine_qbh_no_good_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_passenger_layout, "method 'onClick'");
    mine_passenger_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_driver_layout, "method 'onClick'");
    mine_driver_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding. A view added to the layout with a click handler needs a field, a lookup with a
    // listener here, and a matching clear in unbind().
    view = Utils.findRequiredView(source, R.id.mine_share_layout, "method 'onClick'");
    mine_share_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases in three steps: marks the binding spent, clears the fragment's view fields, then
   * removes each click listener and forgets the view.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be nulled at once while the fragment's fields stay
    // reachable for the clearing below.
    MineFragment target = this.target;
    // A second call reaches this throw, because the first pass nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding the old views; fragment code that reads
    // them after unbind() sees null.
    target.qcx_mine_refresh = null;
    target.mine_user_image = null;
    target.mine_user_nft_image = null;
    target.qcx_mine_login_name = null;
    target.qcx_mine_login_ts = null;
    target.mRecyclerView = null;
    target.mine_nft_image = null;
    target.mine_nft_tv = null;
    target.mine_nft_bt = null;
    target.mine_qbh_no_bt = null;
    target.mine_qbh_yes_bt = null;
    target.mine_qbh_yes_sy = null;
    target.mine_qbh_yes_sl = null;
    target.mine_qbh_yes_line_nft = null;
    target.mine_qbh_yes_hz_nft = null;
    target.mine_qbh_yes_money_add = null;
    target.mine_qbh_yes_id = null;
    target.mine_day_invite_tv = null;
    target.qcx_mine_language_image = null;
    target.viewFlipper = null;
    target.viewFlipper_tv1 = null;
    target.viewFlipper_tv2 = null;
    target.viewFlipper_tv3 = null;

    // Setting the listener to null breaks the reference each view holds to the fragment through
    // its anonymous listener, and the field is then cleared so this object drops the view too.
    // These fields are never null here: the constructor either set all of them or threw, and only
    // this method clears them.
    mine_nft_bt_view.setOnClickListener(null);
    mine_nft_bt_view = null;
    mine_qbh_no_bt_view.setOnClickListener(null);
    mine_qbh_no_bt_view = null;
    mine_qbh_yes_bt_view.setOnClickListener(null);
    mine_qbh_yes_bt_view = null;
    qcx_mine_language_image_view.setOnClickListener(null);
    qcx_mine_language_image_view = null;
    qcx_mine_setting_image_view.setOnClickListener(null);
    qcx_mine_setting_image_view = null;
    qcx_login_onclick_view.setOnClickListener(null);
    qcx_login_onclick_view = null;
    mine_qbh_no_go_view.setOnClickListener(null);
    mine_qbh_no_go_view = null;
    qcx_real_name_layout_view.setOnClickListener(null);
    qcx_real_name_layout_view = null;
    qcx_owner_certification_layout_view.setOnClickListener(null);
    qcx_owner_certification_layout_view = null;
    mine_turntable_layout_view.setOnClickListener(null);
    mine_turntable_layout_view = null;
    mine_invite_friend_layout_view.setOnClickListener(null);
    mine_invite_friend_layout_view = null;
    mine_invite_rank_layout_view.setOnClickListener(null);
    mine_invite_rank_layout_view = null;
    sl_zj_layout_view.setOnClickListener(null);
    sl_zj_layout_view = null;
    qcx_mine_kf_image_view.setOnClickListener(null);
    qcx_mine_kf_image_view = null;
    mine_sign_image_view.setOnClickListener(null);
    mine_sign_image_view = null;
    mine_history_layout_view.setOnClickListener(null);
    mine_history_layout_view = null;
    mine_security_layout_view.setOnClickListener(null);
    mine_security_layout_view = null;
    mine_query_layout_view.setOnClickListener(null);
    mine_query_layout_view = null;
    mine_qbh_yes_good_view.setOnClickListener(null);
    mine_qbh_yes_good_view = null;
    mine_qbh_no_good_view.setOnClickListener(null);
    mine_qbh_no_good_view = null;
    mine_passenger_layout_view.setOnClickListener(null);
    mine_passenger_layout_view = null;
    mine_driver_layout_view.setOnClickListener(null);
    mine_driver_layout_view = null;
    mine_share_layout_view.setOnClickListener(null);
    mine_share_layout_view = null;
  }
}
