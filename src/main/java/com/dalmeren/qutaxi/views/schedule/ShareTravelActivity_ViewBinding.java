/*
 * Binds the travel-sharing screen's views into fields of its activity and wires two buttons: one
 * to `submit`, one to `cancel`. The constructor looks up every required view under one root and
 * assigns it into the activity. It keeps the two clickable views here so that `unbind` can later
 * clear the activity's fields and detach both listeners. `unbind` must follow a successful bind
 * and works only once.
 */
package com.dalmeren.qutaxi.views.schedule;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.baidu.mapapi.map.MapView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class ShareTravelActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after `unbind`. That null is the guard against a second `unbind`.
   */
  private ShareTravelActivity target;

  /**
   * Only the two clickable views are kept, because only they carry listeners that `unbind` has to
   * remove.
   */
  private View view7f090536;

  private View view7f090530;

  public ShareTravelActivity_ViewBinding(ShareTravelActivity target) {
    // Uses the activity's window decor view as the search root, so the content layout must be in
    // place before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view type makes the constructor throw partway through, leaving some
   * fields set and others not.
   */
  public ShareTravelActivity_ViewBinding(final ShareTravelActivity target, View source) {
    this.target = target;

    View view;
    // `v_share` is checked to be a `ViewGroup`, while `v_card` below uses `findRequiredView` with
    // no type, so any `View` subclass is accepted for it.
    target.v_share = Utils.findRequiredViewAsType(source, R.id.share_travel_shareView, "field 'v_share'", ViewGroup.class);
    target.v_card = Utils.findRequiredView(source, R.id.share_travel_cardView, "field 'v_card'");
    target.share_travel_title = Utils.findRequiredViewAsType(source, R.id.share_travel_title, "field 'share_travel_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.share_travel_icon, "field 'iv_icon'", RoundImageView.class);
    target.tv_typeText = Utils.findRequiredViewAsType(source, R.id.share_travel_type_text, "field 'tv_typeText'", TextView.class);
    target.iv_mapImg = Utils.findRequiredViewAsType(source, R.id.share_travel_mapimg, "field 'iv_mapImg'", ImageView.class);
    // The map view is bound like any other view. Nothing here forwards map lifecycle calls; that
    // is left to the activity.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.share_travel_mapView, "field 'mapView'", MapView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.share_travel_startTime, "field 'tv_startTime'", TextView.class);
    target.item_address_tv_start = Utils.findRequiredViewAsType(source, R.id.item_address_tv_start, "field 'item_address_tv_start'", TextView.class);
    // The route has fixed slots: a start address, five intermediate point rows each paired with an
    // address text, and an end address. The bound layout must contain all seven.
    target.share_travel_point1 = Utils.findRequiredViewAsType(source, R.id.share_travel_point1, "field 'share_travel_point1'", RelativeLayout.class);
    target.item_address_tv1 = Utils.findRequiredViewAsType(source, R.id.item_address_tv1, "field 'item_address_tv1'", TextView.class);
    target.share_travel_point2 = Utils.findRequiredViewAsType(source, R.id.share_travel_point2, "field 'share_travel_point2'", RelativeLayout.class);
    target.item_address_tv2 = Utils.findRequiredViewAsType(source, R.id.item_address_tv2, "field 'item_address_tv2'", TextView.class);
    target.share_travel_point3 = Utils.findRequiredViewAsType(source, R.id.share_travel_point3, "field 'share_travel_point3'", RelativeLayout.class);
    target.item_address_tv3 = Utils.findRequiredViewAsType(source, R.id.item_address_tv3, "field 'item_address_tv3'", TextView.class);
    target.share_travel_point4 = Utils.findRequiredViewAsType(source, R.id.share_travel_point4, "field 'share_travel_point4'", RelativeLayout.class);
    target.item_address_tv4 = Utils.findRequiredViewAsType(source, R.id.item_address_tv4, "field 'item_address_tv4'", TextView.class);
    target.share_travel_point5 = Utils.findRequiredViewAsType(source, R.id.share_travel_point5, "field 'share_travel_point5'", RelativeLayout.class);
    target.item_address_tv5 = Utils.findRequiredViewAsType(source, R.id.item_address_tv5, "field 'item_address_tv5'", TextView.class);
    target.item_address_tv_end = Utils.findRequiredViewAsType(source, R.id.item_address_tv_end, "field 'item_address_tv_end'", TextView.class);
    target.tv_seatsNum = Utils.findRequiredViewAsType(source, R.id.share_travel_seatsNum, "field 'tv_seatsNum'", TextView.class);
    target.share_travel_price_tv = Utils.findRequiredViewAsType(source, R.id.share_travel_price_tv, "field 'share_travel_price_tv'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.share_travel_price, "field 'tv_price'", TextView.class);
    target.tv_priceText = Utils.findRequiredViewAsType(source, R.id.share_travel_price_text, "field 'tv_priceText'", TextView.class);
    target.finishcple_tv = Utils.findRequiredViewAsType(source, R.id.finishcple_tv, "field 'finishcple_tv'", TextView.class);
    target.iv_miniPro = Utils.findRequiredViewAsType(source, R.id.share_travel_miniPro, "field 'iv_miniPro'", ImageView.class);
    // The submit view is both a field (cast to `RadiusTextView`) and a click source. Finding it
    // once ensures the stored field and the view with the listener are the same object.
    view = Utils.findRequiredView(source, R.id.share_travel_submit, "field 'tv_submit' and method 'submit'");
    target.tv_submit = Utils.castView(view, R.id.share_travel_submit, "field 'tv_submit'", RadiusTextView.class);
    view7f090536 = view;
    // The debouncing base class drops a second click that arrives before it re-enables, so a fast
    // double tap on submit does not call `submit` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // Cancel has no field on the activity and is reachable only through this listener and the
    // private reference kept for `unbind`.
    view = Utils.findRequiredView(source, R.id.share_travel_cancel, "method 'cancel'");
    view7f090530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied locally and cleared before cleanup, so a repeated call fails
    // immediately with `IllegalStateException`.
    ShareTravelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field releases the activity's references to views of the destroyed
    // layout.
    target.v_share = null;
    target.v_card = null;
    target.share_travel_title = null;
    target.iv_icon = null;
    target.tv_typeText = null;
    target.iv_mapImg = null;
    target.mapView = null;
    target.tv_startTime = null;
    target.item_address_tv_start = null;
    target.share_travel_point1 = null;
    target.item_address_tv1 = null;
    target.share_travel_point2 = null;
    target.item_address_tv2 = null;
    target.share_travel_point3 = null;
    target.item_address_tv3 = null;
    target.share_travel_point4 = null;
    target.item_address_tv4 = null;
    target.share_travel_point5 = null;
    target.item_address_tv5 = null;
    target.item_address_tv_end = null;
    target.tv_seatsNum = null;
    target.share_travel_price_tv = null;
    target.tv_price = null;
    target.tv_priceText = null;
    target.finishcple_tv = null;
    target.iv_miniPro = null;
    target.tv_submit = null;

    // Each listener captures the activity, so removing it keeps a lingering view from holding the
    // activity alive. The stored reference is then dropped too.
    view7f090536.setOnClickListener(null);
    view7f090536 = null;
    view7f090530.setOnClickListener(null);
    view7f090530 = null;
  }
}
