/*
 * Binds the views of a ShareTravelAvtivity: the constructor copies sixteen views from the layout
 * into the activity's fields and wires the cancel and submit views to cancel() and submit()
 * through debouncing click listeners. The two clickable views are held in private fields so that
 * unbind can detach them after clearing every bound field of the activity. The fields are assigned
 * in a single pass, so the first missing or mistyped view throws and stops the rest. Construct on
 * the UI thread after the content view is set, and unbind exactly once.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.prirero.mini.R;

public class ShareTravelAvtivity_ViewBinding implements Unbinder {
  private ShareTravelAvtivity target;

  private View view2131755373;

  private View view2131755372;

  @UiThread
  public ShareTravelAvtivity_ViewBinding(ShareTravelAvtivity target) {
    // Uses the window's decor view as the root, so every id below must be found somewhere in the
    // activity's current content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareTravelAvtivity_ViewBinding(final ShareTravelAvtivity target, View source) {
    this.target = target;

    View view;
    // mapView must be an AMap MapView under this id, or the typed lookup throws with the quoted
    // field name.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.share_travel_mapView, "field 'mapView'", MapView.class);
    target.iv_miniPro = Utils.findRequiredViewAsType(source, R.id.share_travel_miniPro, "field 'iv_miniPro'", ImageView.class);
    target.iv_mapImg = Utils.findRequiredViewAsType(source, R.id.share_travel_mapimg, "field 'iv_mapImg'", ImageView.class);
    // v_share must be a ViewGroup; a plain View under this id fails the type check.
    target.v_share = Utils.findRequiredViewAsType(source, R.id.share_travel_shareView, "field 'v_share'", ViewGroup.class);
    target.tv_startAddress = Utils.findRequiredViewAsType(source, R.id.share_travel_startAddress, "field 'tv_startAddress'", TextView.class);
    target.tv_endAddress = Utils.findRequiredViewAsType(source, R.id.share_travel_endAddress, "field 'tv_endAddress'", TextView.class);
    target.tv_typeText = Utils.findRequiredViewAsType(source, R.id.share_travel_type_text, "field 'tv_typeText'", TextView.class);
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.share_travel_startTime, "field 'tv_startTime'", TextView.class);
    target.tv_seatsNum = Utils.findRequiredViewAsType(source, R.id.share_travel_seatsNum, "field 'tv_seatsNum'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.share_travel_price, "field 'tv_price'", TextView.class);
    target.tv_seatsText = Utils.findRequiredViewAsType(source, R.id.share_travel_seatsText, "field 'tv_seatsText'", TextView.class);
    target.tv_priceText = Utils.findRequiredViewAsType(source, R.id.share_travel_price_text, "field 'tv_priceText'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.share_travel_icon, "field 'iv_icon'", ImageView.class);
    // These three are bound as plain View with no cast, so their layout type can change without
    // this code changing.
    target.v_address = Utils.findRequiredView(source, R.id.share_travel_addressView, "field 'v_address'");
    target.v_bottom = Utils.findRequiredView(source, R.id.share_travel_bottom_info, "field 'v_bottom'");
    target.v_card = Utils.findRequiredView(source, R.id.share_travel_cardView, "field 'v_card'");
    // The cancel and submit views have no matching fields in the activity; they are looked up only
    // to attach click handlers.
    view = Utils.findRequiredView(source, R.id.share_travel_cancel, "method 'cancel'");
    // Stored so unbind can reach this view again to detach its listener.
    view2131755373 = view;
    // The debouncing listener stops a quick double tap from calling cancel() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_travel_submit, "method 'submit'");
    view2131755372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareTravelAvtivity target = this.target;
    // After the first unbind, target is null, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbinding; code that
    // reads these fields later will see null.
    target.mapView = null;
    target.iv_miniPro = null;
    target.iv_mapImg = null;
    target.v_share = null;
    target.tv_startAddress = null;
    target.tv_endAddress = null;
    target.tv_typeText = null;
    target.tv_startTime = null;
    target.tv_seatsNum = null;
    target.tv_price = null;
    target.tv_seatsText = null;
    target.tv_priceText = null;
    target.iv_icon = null;
    target.v_address = null;
    target.v_bottom = null;
    target.v_card = null;

    // Removing the listeners breaks the link from each view back to the activity captured by its
    // anonymous listener.
    view2131755373.setOnClickListener(null);
    view2131755373 = null;
    view2131755372.setOnClickListener(null);
    view2131755372 = null;
  }
}
