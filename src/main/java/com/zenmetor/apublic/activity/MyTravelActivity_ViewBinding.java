/*
 * Connects MyTravelActivity's view fields and click handlers to the views found under a source
 * view, and undoes that connection in unbind. The constructor looks up each required view by id
 * and casts it to the field's type where one is declared. Where the activity has a click method,
 * it attaches a debouncing listener that forwards to that method. Every view given a listener is
 * also kept in one of the private View fields so unbind can detach it later. The target field is
 * set by the constructor and cleared by unbind, which may run only once per binding.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;
import com.zenmetor.base.widget.LoadingLayout;

public class MyTravelActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a null value is how unbind detects a second
   * call.
   */
  private MyTravelActivity target;

  /**
   * Each private View field holds one view that received a click listener, kept only so unbind can
   * remove that listener.
   */
  private View view2131493348;

  private View view2131493346;

  private View view2131493343;

  private View view2131493336;

  private View view2131493341;

  private View view2131493334;

  private View view2131493339;

  private View view2131493331;

  private View view2131493347;

  private View view2131493349;

  @UiThread
  public MyTravelActivity_ViewBinding(MyTravelActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout,
    // including the included title, can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTravelActivity_ViewBinding(final MyTravelActivity target, View source) {
    // Stored before the lookups so unbind can later clear the same activity. If any lookup below
    // throws because a required view is missing, binding stops part-way.
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the id is absent. The same
    // view is then cast to TextView for tv_goPrice and also used as the click source, so one
    // lookup serves both the field and chooseGoPrice.
    view = Utils.findRequiredView(source, R.id.my_travel_price_go_text_y, "field 'tv_goPrice' and method 'chooseGoPrice'");
    target.tv_goPrice = Utils.castView(view, R.id.my_travel_price_go_text_y, "field 'tv_goPrice'", TextView.class);
    view2131493348 = view;
    // ButterKnife's debouncing listener drops further clicks on any debounced view until the main
    // thread's next message runs, so a quick double tap calls chooseGoPrice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseGoPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_travel_price_back_text_y, "field 'tv_backPrice' and method 'chooseBackPrice'");
    target.tv_backPrice = Utils.castView(view, R.id.my_travel_price_back_text_y, "field 'tv_backPrice'", TextView.class);
    view2131493346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBackPrice();
      }
    });
    // These views only fill fields. They get no listener and so have no View field to clear in
    // unbind.
    target.tv_goSeat = Utils.findRequiredViewAsType(source, R.id.my_travel_seat_go_text_y, "field 'tv_goSeat'", TextView.class);
    target.tv_backSeat = Utils.findRequiredViewAsType(source, R.id.my_travel_seat_back_text_y, "field 'tv_backSeat'", TextView.class);
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    target.tv_homeAddress = Utils.findRequiredViewAsType(source, R.id.my_travel_home_address_text, "field 'tv_homeAddress'", TextView.class);
    target.tv_companyAddress = Utils.findRequiredViewAsType(source, R.id.my_travel_company_address_text, "field 'tv_companyAddress'", TextView.class);
    target.n_view = Utils.findRequiredView(source, R.id.my_travel_view_n, "field 'n_view'");
    target.y_view = Utils.findRequiredView(source, R.id.my_travel_view_y, "field 'y_view'");
    target.tv_backRoutex = Utils.findRequiredViewAsType(source, R.id.my_travel_back_route_text_yx, "field 'tv_backRoutex'", TextView.class);
    target.tv_goRoutex = Utils.findRequiredViewAsType(source, R.id.my_travel_go_route_text_yx, "field 'tv_goRoutex'", TextView.class);
    // v_homeCircle is assigned as a plain View, so no cast is needed. The view goes into the
    // activity field and is also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.my_travel_home_circle_view, "field 'v_homeCircle' and method 'setStartCircel'");
    target.v_homeCircle = view;
    view2131493343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStartCircel();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_travel_company_circle_view, "field 'v_companyCircle' and method 'setEndCircel'");
    target.v_companyCircle = view;
    view2131493336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEndCircel();
      }
    });
    target.v_homeCircle1 = Utils.findRequiredView(source, R.id.my_travel_home_circle_view1, "field 'v_homeCircle1'");
    target.v_companyCircle1 = Utils.findRequiredView(source, R.id.my_travel_company_circle_view1, "field 'v_companyCircle1'");
    target.tv_homeCircle = Utils.findRequiredViewAsType(source, R.id.my_travel_home_circle_text, "field 'tv_homeCircle'", TextView.class);
    target.tv_companyCircle = Utils.findRequiredViewAsType(source, R.id.my_travel_company_circle_text, "field 'tv_companyCircle'", TextView.class);
    target.v_loadLayout = Utils.findRequiredViewAsType(source, R.id.my_travel_loadingLayout, "field 'v_loadLayout'", LoadingLayout.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.my_travel_submit, "field 'tv_submit'", Button.class);
    // The views from here on are bound only for clicks and have no activity field, so unbind just
    // detaches their listeners.
    view = Utils.findRequiredView(source, R.id.my_travel_home_address_view, "method 'ChooseHomeAddress'");
    view2131493341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ChooseHomeAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_travel_company_address_view, "method 'chooseCompanyAddress'");
    view2131493334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCompanyAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_travel_go_route_view_y, "method 'chooseGoPath'");
    view2131493339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseGoPath();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_travel_back_route_view_y, "method 'chooseBackPath'");
    view2131493331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBackPath();
      }
    });
    // A second view also triggers chooseBackPrice, so both this row and tv_backPrice start the
    // same action. The next block does the same for chooseGoPrice.
    view = Utils.findRequiredView(source, R.id.my_travel_price_back_view_y, "method 'chooseBackPrice'");
    view2131493347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBackPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_travel_price_go_view_y, "method 'chooseGoPrice'");
    view2131493349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseGoPrice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls this.target before clearing anything, so a repeated call
    // fails at the check instead of clearing twice.
    MyTravelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy once unbound.
    target.tv_goPrice = null;
    target.tv_backPrice = null;
    target.tv_goSeat = null;
    target.tv_backSeat = null;
    target.include_title = null;
    target.tv_homeAddress = null;
    target.tv_companyAddress = null;
    target.n_view = null;
    target.y_view = null;
    target.tv_backRoutex = null;
    target.tv_goRoutex = null;
    target.v_homeCircle = null;
    target.v_companyCircle = null;
    target.v_homeCircle1 = null;
    target.v_companyCircle1 = null;
    target.tv_homeCircle = null;
    target.tv_companyCircle = null;
    target.v_loadLayout = null;
    target.tv_submit = null;

    // Each listener captures target, so removing it stops the views from calling into the activity
    // after unbind. Each view field is cleared right after.
    view2131493348.setOnClickListener(null);
    view2131493348 = null;
    view2131493346.setOnClickListener(null);
    view2131493346 = null;
    view2131493343.setOnClickListener(null);
    view2131493343 = null;
    view2131493336.setOnClickListener(null);
    view2131493336 = null;
    view2131493341.setOnClickListener(null);
    view2131493341 = null;
    view2131493334.setOnClickListener(null);
    view2131493334 = null;
    view2131493339.setOnClickListener(null);
    view2131493339 = null;
    view2131493331.setOnClickListener(null);
    view2131493331 = null;
    view2131493347.setOnClickListener(null);
    view2131493347 = null;
    view2131493349.setOnClickListener(null);
    view2131493349 = null;
  }
}
