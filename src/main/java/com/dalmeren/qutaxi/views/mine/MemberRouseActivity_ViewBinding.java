/*
 * Wires a MemberRouseActivity to its layout. The constructor looks up seven required views by id
 * and stores them in the activity's fields. It also attaches a debouncing click listener to five
 * views, and each listener passes the clicked view to the activity's clickView. References to the
 * five clickable views are kept in this object so unbind can later detach their listeners and then
 * clear both the activity's fields and its own. The constructor must run after the views exist,
 * and unbind may be called only once.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class MemberRouseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is the flag that makes a second unbind fail.
   */
  private MemberRouseActivity target;

  /**
   * These five references are kept so unbind can remove the click listeners the views hold.
   */
  private View memberRouseTypeLayoutView;
  private View bankAccountListTitleLeftView;
  private View bankAccountListTitleRightView;
  private View memberRouseCzView;
  private View memberRouseBottomTvView;

  public MemberRouseActivity_ViewBinding(MemberRouseActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MemberRouseActivity_ViewBinding(final MemberRouseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.member_rouse_money = Utils.findRequiredViewAsType(source, R.id.member_rouse_money, "field 'member_rouse_money'", TextView.class);
    target.member_rouse_one_money = Utils.findRequiredViewAsType(source, R.id.member_rouse_one_money, "field 'member_rouse_one_money'", TextView.class);
    target.member_rouse_type_tv = Utils.findRequiredViewAsType(source, R.id.member_rouse_type_tv, "field 'member_rouse_type_tv'", TextView.class);
    target.member_rouse_sum_money_person = Utils.findRequiredViewAsType(source, R.id.member_rouse_sum_money_person, "field 'member_rouse_sum_money_person'", TextView.class);
    target.member_rouse_type_img = Utils.findRequiredViewAsType(source, R.id.member_rouse_type_img, "field 'member_rouse_type_img'", ImageView.class);
    // This view is both a field and a click target, so it is found once and then cast, and the
    // same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.member_rouse_type_layout, "field 'member_rouse_type_layout' and method 'clickView'");
    target.member_rouse_type_layout = Utils.castView(view, R.id.member_rouse_type_layout, "field 'member_rouse_type_layout'", LinearLayout.class);
    memberRouseTypeLayoutView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    // The ViewPager field is bound to the welcome_page_viewPager id, whose name differs from the
    // field's name.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.welcome_page_viewPager, "field 'mViewPager'", ViewPager.class);
    // The next four views are click targets only; clickView must tell all five apart by the id of
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.bank_account_list_title_left, "method 'clickView'");
    bankAccountListTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_account_list_title_right, "method 'clickView'");
    bankAccountListTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_rouse_cz, "method 'clickView'");
    memberRouseCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_rouse_bottom_tv, "method 'clickView'");
    memberRouseBottomTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MemberRouseActivity target = this.target;
    // Because target is set to null first, a second call finds null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.member_rouse_money = null;
    target.member_rouse_one_money = null;
    target.member_rouse_type_tv = null;
    target.member_rouse_sum_money_person = null;
    target.member_rouse_type_img = null;
    target.member_rouse_type_layout = null;
    target.mViewPager = null;

    // Removing the listeners drops the anonymous instances that capture the activity, so these
    // views no longer refer to it.
    memberRouseTypeLayoutView.setOnClickListener(null);
    memberRouseTypeLayoutView = null;
    bankAccountListTitleLeftView.setOnClickListener(null);
    bankAccountListTitleLeftView = null;
    bankAccountListTitleRightView.setOnClickListener(null);
    bankAccountListTitleRightView = null;
    memberRouseCzView.setOnClickListener(null);
    memberRouseCzView = null;
    memberRouseBottomTvView.setOnClickListener(null);
    memberRouseBottomTvView = null;
  }
}
