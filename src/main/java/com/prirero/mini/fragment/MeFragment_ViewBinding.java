/*
 * Finds each view MeFragment needs in the inflated layout, stores it in the matching fragment
 * field and connects clickable views to the fragment's handler methods. The constructor does all
 * binding at once and throws if a required id is missing or has the wrong type. unbind reverses
 * everything: it clears the fragment's view fields and removes every click listener, and it may be
 * called only once.
 */
package com.prirero.mini.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;
import com.prirero.mini.widget.headerViewPager.ScrollableLayout;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind; a null value marks the bindings as already cleared.
   */
  private MeFragment target;

  /**
   * This and the view fields below each keep one clickable view, so that unbind can remove its
   * listener later.
   */
  private View view2131755660;

  private View view2131755655;

  private View view2131755654;

  private View view2131755653;

  private View view2131755656;

  private View view2131755657;

  private View view2131755658;

  private View view2131755651;

  private View view2131755649;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method it was needed for, for use in that error.
    view = Utils.findRequiredView(source, R.id.fragment_me_back, "field 'iv_back' and method 'back'");
    // castView checks that the found view is an ImageView before storing it in the fragment.
    target.iv_back = Utils.castView(view, R.id.fragment_me_back, "field 'iv_back'", ImageView.class);
    view2131755660 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding a click to the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Views with no click handler are looked up and type-checked in one call and are not kept
    // here.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.fragment_me_name, "field 'tv_name'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.fragment_me_age, "field 'tv_age'", TextView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.fragment_me_attention, "field 'tv_attention'", TextView.class);
    target.tv_becare = Utils.findRequiredViewAsType(source, R.id.fragment_me_becare, "field 'tv_becare'", TextView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.fragment_me_car, "field 'tv_car'", TextView.class);
    target.tv_lastOnline = Utils.findRequiredViewAsType(source, R.id.fragment_me_lastOnline_time, "field 'tv_lastOnline'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.fragment_me_icon, "field 'iv_icon'", ImageView.class);
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.fragment_me_sex, "field 'iv_sex'", ImageView.class);
    target.iv_zima = Utils.findRequiredViewAsType(source, R.id.fragment_me_zima, "field 'iv_zima'", ImageView.class);
    // The follow button is bound to both a field and the no-argument attention() handler.
    view = Utils.findRequiredView(source, R.id.fragment_me_attention_btn, "field 'iv_attention' and method 'attention'");
    target.iv_attention = Utils.castView(view, R.id.fragment_me_attention_btn, "field 'iv_attention'", ImageView.class);
    view2131755655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attention();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_set, "field 'iv_set' and method 'set'");
    target.iv_set = Utils.castView(view, R.id.fragment_me_set, "field 'iv_set'", ImageView.class);
    view2131755654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.set();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_kefu, "field 'iv_kefu' and method 'kefu'");
    target.iv_kefu = Utils.castView(view, R.id.fragment_me_kefu, "field 'iv_kefu'", ImageView.class);
    view2131755653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kefu();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_page_title1, "field 'tv_title1' and method 'page1'");
    target.tv_title1 = Utils.castView(view, R.id.fragment_me_page_title1, "field 'tv_title1'", TextView.class);
    view2131755656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.page1();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_page_title2, "field 'tv_title2' and method 'page2'");
    target.tv_title2 = Utils.castView(view, R.id.fragment_me_page_title2, "field 'tv_title2'", TextView.class);
    view2131755657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.page2();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_page_title3, "field 'tv_title3' and method 'page3'");
    target.tv_title3 = Utils.castView(view, R.id.fragment_me_page_title3, "field 'tv_title3'", TextView.class);
    view2131755658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.page3();
      }
    });
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.fragment_me_viewPager, "field 'vp_pager'", ViewPager.class);
    target.sl_scroll = Utils.findRequiredViewAsType(source, R.id.fragment_me_scroll, "field 'sl_scroll'", ScrollableLayout.class);
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.fragment_me_refresh, "field 'srl_refresh'", SwipeRefreshLayout.class);
    // The two count containers have no field in the fragment; they are kept only so that their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.fragment_me_becare_view, "method 'toBecareList'");
    view2131755651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBecareList();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_attention_view, "method 'toAttentionList'");
    view2131755649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAttentionList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding its old views; methods such as
    // finishRefresh check for null afterwards.
    target.iv_back = null;
    target.tv_name = null;
    target.tv_age = null;
    target.tv_attention = null;
    target.tv_becare = null;
    target.tv_car = null;
    target.tv_lastOnline = null;
    target.iv_icon = null;
    target.iv_sex = null;
    target.iv_zima = null;
    target.iv_attention = null;
    target.iv_set = null;
    target.iv_kefu = null;
    target.tv_title1 = null;
    target.tv_title2 = null;
    target.tv_title3 = null;
    target.vp_pager = null;
    target.sl_scroll = null;
    target.srl_refresh = null;

    // Each listener is removed so that the views no longer refer to the fragment through their
    // click handlers.
    view2131755660.setOnClickListener(null);
    view2131755660 = null;
    view2131755655.setOnClickListener(null);
    view2131755655 = null;
    view2131755654.setOnClickListener(null);
    view2131755654 = null;
    view2131755653.setOnClickListener(null);
    view2131755653 = null;
    view2131755656.setOnClickListener(null);
    view2131755656 = null;
    view2131755657.setOnClickListener(null);
    view2131755657 = null;
    view2131755658.setOnClickListener(null);
    view2131755658 = null;
    view2131755651.setOnClickListener(null);
    view2131755651 = null;
    view2131755649.setOnClickListener(null);
    view2131755649 = null;
  }
}
