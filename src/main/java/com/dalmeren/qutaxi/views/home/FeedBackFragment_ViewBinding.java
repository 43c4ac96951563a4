/*
 * Binds the feedback screen's layout to FeedBackFragment by looking up twenty views by id and
 * storing them in the fragment's fields. It also routes taps on eleven views to the fragment's
 * single onClick(View), so the fragment can tell taps apart only by the view passed in. Five of
 * the clickable views also have a fragment field. The other six are held only in this object.
 * unbind nulls all twenty fields, then detaches each of the eleven listeners. It may run once, and
 * a second call throws.
 */
package com.dalmeren.qutaxi.views.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.views.feedback.NoScrollViewPager;
import com.dalmeren.qutaxi.widget.loop.RExLoopRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedBackFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is set to null by unbind and serves as the already-unbound marker.
   */
  private FeedBackFragment target;

  /**
   * Each clickable view is kept here, in addition to any fragment field, so unbind can still
   * remove its listener after the fragment's fields are nulled.
   */
  private View feedbackNoLoginTopLayoutView;

  private View newequitiesSeeVideoView;

  private View feedBackNftLayoutView;

  private View lyReceiveView;

  private View feedbackFireboxNoLayoutView;

  private View feedbackRuleTvView;

  private View qcxFeedbackRedIngGzView;

  private View feedBackTxView;

  private View equitiesNewBottomLayoutView;

  private View tvGetCpleView;

  private View goShoppingLayoutView;

  public FeedBackFragment_ViewBinding(final FeedBackFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another class.
    // Any failure stops the constructor partway, with the earlier fields already assigned.
    target.qcx_feed_back_refresh = Utils.findRequiredViewAsType(source, R.id.qcx_feed_back_refresh, "field 'qcx_feed_back_refresh'", SmartRefreshLayout.class);
    // The field name differs from the id, so the error text names the field, not the id.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.cple_info_view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.feed_back_top_image = Utils.findRequiredViewAsType(source, R.id.feed_back_top_image, "field 'feed_back_top_image'", ImageView.class);
    // This id feeds both a field and a click handler, so one lookup serves both, and the error
    // text mentions both.
    view = Utils.findRequiredView(source, R.id.feedback_no_login_top_layout, "field 'feedback_no_login_top_layout' and method 'onClick'");
    // castView checks that the already-found view is a LinearLayout before the assignment.
    target.feedback_no_login_top_layout = Utils.castView(view, R.id.feedback_no_login_top_layout, "field 'feedback_no_login_top_layout'", LinearLayout.class);
    feedbackNoLoginTopLayoutView = view;
    // All eleven listeners forward to the same onClick, so the branching by tapped view happens
    // inside the fragment. Debouncing drops repeated taps that arrive too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.qcx_feedback_sum = Utils.findRequiredViewAsType(source, R.id.qcx_feedback_sum, "field 'qcx_feedback_sum'", TextView.class);
    target.qcx_feedback_red = Utils.findRequiredViewAsType(source, R.id.qcx_feedback_red, "field 'qcx_feedback_red'", TextView.class);
    target.qcx_feedback_red_ing = Utils.findRequiredViewAsType(source, R.id.qcx_feedback_red_ing, "field 'qcx_feedback_red_ing'", TextView.class);
    target.feed_back_yesterday_money_sum = Utils.findRequiredViewAsType(source, R.id.feed_back_yesterday_money_sum, "field 'feed_back_yesterday_money_sum'", TextView.class);
    target.feed_back_yesterday_cple_sum = Utils.findRequiredViewAsType(source, R.id.feed_back_yesterday_cple_sum, "field 'feed_back_yesterday_cple_sum'", TextView.class);
    target.equities_new_welfare_layout = Utils.findRequiredViewAsType(source, R.id.equities_new_welfare_layout, "field 'equities_new_welfare_layout'", LinearLayout.class);
    target.equities_new_welfare_recycler = Utils.findRequiredViewAsType(source, R.id.equities_new_welfare_recycler, "field 'equities_new_welfare_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.newequities_see_video, "field 'newequities_see_video' and method 'onClick'");
    target.newequities_see_video = Utils.castView(view, R.id.newequities_see_video, "field 'newequities_see_video'", LinearLayout.class);
    newequitiesSeeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.equities_new_see_video_list = Utils.findRequiredViewAsType(source, R.id.equities_new_see_video_list, "field 'equities_new_see_video_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.feedBack_nft_layout, "field 'feedBack_nft_layout' and method 'onClick'");
    target.feedBack_nft_layout = Utils.castView(view, R.id.feedBack_nft_layout, "field 'feedBack_nft_layout'", LinearLayout.class);
    feedBackNftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.feedBack_red_layout = Utils.findRequiredViewAsType(source, R.id.feedBack_red_layout, "field 'feedBack_red_layout'", RelativeLayout.class);
    target.feedBack_ing_layout = Utils.findRequiredViewAsType(source, R.id.feedBack_ing_layout, "field 'feedBack_ing_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_receive, "field 'ly_receive' and method 'onClick'");
    // ly_receive is bound as a TextView. Any change to its class in the layout must match this
    // cast, or binding throws.
    target.ly_receive = Utils.castView(view, R.id.ly_receive, "field 'ly_receive'", TextView.class);
    lyReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.feedback_jx_viewpager = Utils.findRequiredViewAsType(source, R.id.feedback_jx_viewpager, "field 'feedback_jx_viewpager'", ViewPager.class);
    // The lookup requires this view to be an RExLoopRecyclerView or a subclass of it.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RExLoopRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.feedback_firebox_no_layout, "field 'feedback_firebox_no_layout' and method 'onClick'");
    target.feedback_firebox_no_layout = Utils.castView(view, R.id.feedback_firebox_no_layout, "field 'feedback_firebox_no_layout'", RelativeLayout.class);
    feedbackFireboxNoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, the views are click-only: their error text mentions just the method, and no
    // fragment field is set, so these local fields are the only references to them.
    view = Utils.findRequiredView(source, R.id.feedback_rule_tv, "method 'onClick'");
    feedbackRuleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcx_feedback_red_ing_gz, "method 'onClick'");
    qcxFeedbackRedIngGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_back_tx, "method 'onClick'");
    feedBackTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.equities_new_bottom_layout, "method 'onClick'");
    equitiesNewBottomLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_cple, "method 'onClick'");
    tvGetCpleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_shopping_layout, "method 'onClick'");
    goShoppingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local and clearing the field first makes a repeated unbind fail at the null
    // check.
    FeedBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The twenty fragment fields are nulled in the same order they were bound. After this, the
    // fragment no longer refers to any view from source.
    target.qcx_feed_back_refresh = null;
    target.mViewPager = null;
    target.feed_back_top_image = null;
    target.feedback_no_login_top_layout = null;
    target.qcx_feedback_sum = null;
    target.qcx_feedback_red = null;
    target.qcx_feedback_red_ing = null;
    target.feed_back_yesterday_money_sum = null;
    target.feed_back_yesterday_cple_sum = null;
    target.equities_new_welfare_layout = null;
    target.equities_new_welfare_recycler = null;
    target.newequities_see_video = null;
    target.equities_new_see_video_list = null;
    target.feedBack_nft_layout = null;
    target.feedBack_red_layout = null;
    target.feedBack_ing_layout = null;
    target.ly_receive = null;
    target.feedback_jx_viewpager = null;
    target.recycler_view = null;
    target.feedback_firebox_no_layout = null;

    // The listeners capture the fragment. Clearing them unlinks every view, including the six
    // click-only ones, for which this object holds the only reference.
    feedbackNoLoginTopLayoutView.setOnClickListener(null);
    feedbackNoLoginTopLayoutView = null;
    newequitiesSeeVideoView.setOnClickListener(null);
    newequitiesSeeVideoView = null;
    feedBackNftLayoutView.setOnClickListener(null);
    feedBackNftLayoutView = null;
    lyReceiveView.setOnClickListener(null);
    lyReceiveView = null;
    feedbackFireboxNoLayoutView.setOnClickListener(null);
    feedbackFireboxNoLayoutView = null;
    feedbackRuleTvView.setOnClickListener(null);
    feedbackRuleTvView = null;
    qcxFeedbackRedIngGzView.setOnClickListener(null);
    qcxFeedbackRedIngGzView = null;
    feedBackTxView.setOnClickListener(null);
    feedBackTxView = null;
    equitiesNewBottomLayoutView.setOnClickListener(null);
    equitiesNewBottomLayoutView = null;
    tvGetCpleView.setOnClickListener(null);
    tvGetCpleView = null;
    goShoppingLayoutView.setOnClickListener(null);
    goShoppingLayoutView = null;
  }
}
