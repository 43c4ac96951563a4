/*
 * Wires the share-trip screen's views into the activity: a share container, a card, title and
 * icon, a map image, start and end address texts, five intermediate point rows with their address
 * texts, seat count, price texts, a mini-program image and the map view. Two controls carry
 * debounced click listeners, submit and cancel, which call the activity's submit and cancel
 * methods. All lookups are required and fail with IllegalStateException if the inflated layout
 * lacks an id or holds a view of another type. unbind clears the twenty-eight injected fields,
 * then the two listeners, and can run only once.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.baidu.mapapi.map.MapView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class ShareTravelGoogleActivity_ViewBinding implements Unbinder {
  private ShareTravelGoogleActivity target;

  /**
   * Keeps the submit and cancel views so unbind can remove their listeners; both are set only by
   * the constructor.
   */
  private View shareTravelSubmitView;

  private View shareTravelCancelView;

  @UiThread
  public ShareTravelGoogleActivity_ViewBinding(ShareTravelGoogleActivity target) {
    // Uses the whole window's decor view as the lookup root, which requires the layout to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareTravelGoogleActivity_ViewBinding(ShareTravelGoogleActivity target, View source) {
    this.target = target;

    View view;
    // v_share is typed only as ViewGroup, so any container class in the layout passes the type
    // check.
    target.v_share = Utils.findRequiredViewAsType(source, R.id.share_travel_shareView, "field 'v_share'", ViewGroup.class);
    // findRequiredView does no cast, so v_card accepts any view under this id and only fails if
    // the id is absent.
    target.v_card = Utils.findRequiredView(source, R.id.share_travel_cardView, "field 'v_card'");
    target.share_travel_title = Utils.findRequiredViewAsType(source, R.id.share_travel_title, "field 'share_travel_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.share_travel_icon, "field 'iv_icon'", RoundImageView.class);
    target.tv_typeText = Utils.findRequiredViewAsType(source, R.id.share_travel_type_text, "field 'tv_typeText'", TextView.class);
    target.iv_mapImg = Utils.findRequiredViewAsType(source, R.id.share_travel_mapimg, "field 'iv_mapImg'", ImageView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.share_travel_startTime, "field 'tv_startTime'", TextView.class);
    target.item_address_tv_start = Utils.findRequiredViewAsType(source, R.id.item_address_tv_start, "field 'item_address_tv_start'", TextView.class);
    // Five numbered point rows, each paired with its own address text, sit between the start and
    // end addresses; all ten are required, so the layout must define every slot even when a trip
    // has fewer stops.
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
    // The submit control is fetched once, cast to RadiusTextView for tv_submit, and the same
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.share_travel_submit, "field 'tv_submit' and method 'submit'");
    target.tv_submit = Utils.castView(view, R.id.share_travel_submit, "field 'tv_submit'", RadiusTextView.class);
    shareTravelSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captured the constructor parameter, so it keeps targeting the activity
        // until unbind removes it, regardless of this.target.
        target.submit();
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.share_travel_mapView, "field 'mapView'", MapView.class);
    target.share_travel_google_map_layout = Utils.findRequiredViewAsType(source, R.id.share_travel_google_map_layout, "field 'share_travel_google_map_layout'", RelativeLayout.class);
    // Cancel is bound only for its click; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.share_travel_cancel, "method 'cancel'");
    shareTravelCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareTravelGoogleActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing released
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each injected field is nulled so the activity no longer holds views from the bound layout
    // after unbind.
    target.v_share = null;
    target.v_card = null;
    target.share_travel_title = null;
    target.iv_icon = null;
    target.tv_typeText = null;
    target.iv_mapImg = null;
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
    target.mapView = null;
    target.share_travel_google_map_layout = null;

    // Both listeners are removed before the view references are dropped, since only these views
    // carry the anonymous listeners that still point at the activity.
    shareTravelSubmitView.setOnClickListener(null);
    shareTravelSubmitView = null;
    shareTravelCancelView.setOnClickListener(null);
    shareTravelCancelView = null;
  }
}
