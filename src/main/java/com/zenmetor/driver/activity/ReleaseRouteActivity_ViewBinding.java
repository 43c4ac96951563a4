/*
 * Connects a ReleaseRouteActivity's layout views to its fields and sends taps on them to its
 * handler methods, then undoes that wiring on unbind. The constructor looks up each view by
 * resource id under a root view and stores it in the matching activity field. Views that react to
 * taps get a DebouncingOnClickListener that calls one activity method, and each such view is also
 * kept in a private field. unbind clears the activity fields and removes those listeners; it needs
 * the constructor to have run and works only once.
 */
package com.zenmetor.driver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.driver.R;

/**
 * target is the bound activity until unbind. Each view field holds one view that got a click
 * listener, so unbind can remove it later.
 */
public class ReleaseRouteActivity_ViewBinding implements Unbinder {
  private ReleaseRouteActivity target;

  private View view7f0c03da;

  private View view7f0c03cc;

  private View view7f0c03d1;

  private View view7f0c02a8;

  private View view7f0c02a9;

  private View view7f0c03db;

  private View view7f0c03d7;

  private View view7f0c03cd;

  private View view7f0c03ca;

  private View view7f0c03d6;

  private View view7f0c03cb;

  private View view7f0c03d2;

  @UiThread
  public ReleaseRouteActivity_ViewBinding(ReleaseRouteActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    // Any id missing anywhere in the window makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseRouteActivity_ViewBinding(final ReleaseRouteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent and puts the quoted text into its error. castView
    // then checks that the view really is a TextView before storing it.
    view = Utils.findRequiredView(source, R.id.release_route_start_address, "field 'tv_startAddress' and method 'setStartAddress'");
    target.tv_startAddress = Utils.castView(view, R.id.release_route_start_address, "field 'tv_startAddress'", TextView.class);
    view7f0c03da = view;
    // ButterKnife's debouncing listeners share one enabled flag. A tap on any bound view blocks
    // taps on all of them until the next main-thread pass, so a double tap calls the handler only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStartAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.release_route_end_address, "field 'tv_endAddress' and method 'setEndAddress'");
    target.tv_endAddress = Utils.castView(view, R.id.release_route_end_address, "field 'tv_endAddress'", TextView.class);
    view7f0c03cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEndAddress();
      }
    });
    // This text and the set-price view below both call price, so tapping either one behaves the
    // same.
    view = Utils.findRequiredView(source, R.id.release_route_money, "field 'tv_routePrice' and method 'price'");
    target.tv_routePrice = Utils.castView(view, R.id.release_route_money, "field 'tv_routePrice'", TextView.class);
    view7f0c03d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.price();
      }
    });
    // These views have no handler. They are found and cast in one call and need no private field,
    // because unbind has no listener to remove from them.
    target.repetitionDate = Utils.findRequiredViewAsType(source, R.id.release_route_repetition_date, "field 'repetitionDate'", TextView.class);
    target.tv_seatNum = Utils.findRequiredViewAsType(source, R.id.release_route_seat_num, "field 'tv_seatNum'", TextView.class);
    target.tv_goOff = Utils.findRequiredViewAsType(source, R.id.release_route_go_off, "field 'tv_goOff'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.release_route_route_type, "field 'tv_type'", TextView.class);
    target.tv_noSharedLine = Utils.findRequiredViewAsType(source, R.id.release_route_shared_line_text, "field 'tv_noSharedLine'", TextView.class);
    // Stored as a plain View with no cast. Together with the image below, it routes to
    // chooseSharedLine, so the text and the icon share one action.
    view = Utils.findRequiredView(source, R.id.my_travel_shared_line_status, "field 'tv_SLStatus' and method 'chooseSharedLine'");
    target.tv_SLStatus = view;
    view7f0c02a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSharedLine();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_travel_shared_line_status_img, "field 'iv_SLStatus' and method 'chooseSharedLine'");
    target.iv_SLStatus = Utils.castView(view, R.id.my_travel_shared_line_status_img, "field 'iv_SLStatus'", ImageView.class);
    view7f0c02a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSharedLine();
      }
    });
    // Also stored uncast, so tv_submit only needs to accept any View.
    view = Utils.findRequiredView(source, R.id.release_route_submit, "field 'tv_submit' and method 'submit'");
    target.tv_submit = view;
    view7f0c03db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // Bound for its click only: the activity gets no field, and the private field is the only
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.release_route_set_price, "method 'price'");
    view7f0c03d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.price();
      }
    });
    view = Utils.findRequiredView(source, R.id.release_route_exch_address, "method 'exchAddress'");
    view7f0c03cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exchAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.release_route_choose_go_off, "method 'showGoOff'");
    view7f0c03ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGoOff();
      }
    });
    view = Utils.findRequiredView(source, R.id.release_route_seats, "method 'chooseSeats'");
    view7f0c03d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSeats();
      }
    });
    view = Utils.findRequiredView(source, R.id.release_route_choose_path, "method 'choosePath'");
    view7f0c03cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePath();
      }
    });
    view = Utils.findRequiredView(source, R.id.release_route_num, "method 'chooseRouteNum'");
    view7f0c03d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseRouteNum();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseRouteActivity target = this.target;
    // target becomes null after the first call, so a second unbind, or one made after a failed
    // constructor, throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even if a later step throws, another call still
    // fails fast.
    this.target = null;

    // After these lines the activity no longer points at any of its views.
    target.tv_startAddress = null;
    target.tv_endAddress = null;
    target.tv_routePrice = null;
    target.repetitionDate = null;
    target.tv_seatNum = null;
    target.tv_goOff = null;
    target.tv_type = null;
    target.tv_noSharedLine = null;
    target.tv_SLStatus = null;
    target.iv_SLStatus = null;
    target.tv_submit = null;

    // Every listener captured the final target. Removing the listeners and dropping the view
    // fields breaks the path from the views back to the activity.
    view7f0c03da.setOnClickListener(null);
    view7f0c03da = null;
    view7f0c03cc.setOnClickListener(null);
    view7f0c03cc = null;
    view7f0c03d1.setOnClickListener(null);
    view7f0c03d1 = null;
    view7f0c02a8.setOnClickListener(null);
    view7f0c02a8 = null;
    view7f0c02a9.setOnClickListener(null);
    view7f0c02a9 = null;
    view7f0c03db.setOnClickListener(null);
    view7f0c03db = null;
    view7f0c03d7.setOnClickListener(null);
    view7f0c03d7 = null;
    view7f0c03cd.setOnClickListener(null);
    view7f0c03cd = null;
    view7f0c03ca.setOnClickListener(null);
    view7f0c03ca = null;
    view7f0c03d6.setOnClickListener(null);
    view7f0c03d6 = null;
    view7f0c03cb.setOnClickListener(null);
    view7f0c03cb = null;
    view7f0c03d2.setOnClickListener(null);
    view7f0c03d2 = null;
  }
}
