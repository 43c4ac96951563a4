/*
 * Connects SelectRouteStrategyAcitvity to its layout. Each of the three route panels is looked up
 * once as both a LinearLayout field and a click target for shortTime, shortDistance or
 * lessCongestion, and its title, time and distance TextViews are filled into fields. The
 * add-point, back and complete buttons are routed to showDialog, back and complete. Clickable
 * views are kept in the view fields so unbind can remove their listeners. The one-argument
 * constructor uses the window's decor view, so the content view must be set first.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;

public class SelectRouteStrategyAcitvity_ViewBinding implements Unbinder {
  private SelectRouteStrategyAcitvity target;

  private View view2131493687;

  private View view2131493686;

  private View view2131493684;

  private View view2131493678;

  private View view2131493679;

  private View view2131493680;

  @UiThread
  public SelectRouteStrategyAcitvity_ViewBinding(SelectRouteStrategyAcitvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRouteStrategyAcitvity_ViewBinding(final SelectRouteStrategyAcitvity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both roles; castView then checks that the view is a LinearLayout, and the
    // description string names the field and method in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.select_route_strategy_shortTime, "field 'shortTime' and method 'shortTime'");
    target.shortTime = Utils.castView(view, R.id.select_route_strategy_shortTime, "field 'shortTime'", LinearLayout.class);
    view2131493687 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap on a panel
    // doesn't start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shortTime();
      }
    });
    target.title1 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_title1, "field 'title1'", TextView.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_time1, "field 'time1'", TextView.class);
    target.distance1 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_distance1, "field 'distance1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_route_strategy_shortDistance, "field 'shortDistance' and method 'shortDistance'");
    target.shortDistance = Utils.castView(view, R.id.select_route_strategy_shortDistance, "field 'shortDistance'", LinearLayout.class);
    view2131493686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shortDistance();
      }
    });
    target.title2 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_title2, "field 'title2'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_time2, "field 'time2'", TextView.class);
    target.distance2 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_distance2, "field 'distance2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_route_strategy_lessCongestion, "field 'lessCongestion' and method 'lessCongestion'");
    target.lessCongestion = Utils.castView(view, R.id.select_route_strategy_lessCongestion, "field 'lessCongestion'", LinearLayout.class);
    view2131493684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lessCongestion();
      }
    });
    target.title3 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_title3, "field 'title3'", TextView.class);
    target.time3 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_time3, "field 'time3'", TextView.class);
    target.distance3 = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_distance3, "field 'distance3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_route_strategy_add_point, "method 'showDialog'");
    view2131493678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_route_strategy_back, "method 'back'");
    view2131493679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_route_strategy_complete, "method 'complete'");
    view2131493680 = view;
    // complete sets the result and finishes, so a repeated tap is filtered here as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRouteStrategyAcitvity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null and must not be used.
    target.shortTime = null;
    target.title1 = null;
    target.time1 = null;
    target.distance1 = null;
    target.shortDistance = null;
    target.title2 = null;
    target.time2 = null;
    target.distance2 = null;
    target.lessCongestion = null;
    target.title3 = null;
    target.time3 = null;
    target.distance3 = null;

    // Each stored view loses its listener, which held a reference to the activity.
    view2131493687.setOnClickListener(null);
    view2131493687 = null;
    view2131493686.setOnClickListener(null);
    view2131493686 = null;
    view2131493684.setOnClickListener(null);
    view2131493684 = null;
    view2131493678.setOnClickListener(null);
    view2131493678 = null;
    view2131493679.setOnClickListener(null);
    view2131493679 = null;
    view2131493680.setOnClickListener(null);
    view2131493680 = null;
  }
}
