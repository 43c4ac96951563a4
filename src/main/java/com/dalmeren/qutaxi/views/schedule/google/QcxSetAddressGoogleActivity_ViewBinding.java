/*
 * Binds the address-setting screen: it looks up a list, an input field, map containers, a sliding
 * panel and three click targets by id and assigns them to the activity's fields. Clicks are
 * forwarded to three separate activity methods, resetLoc, selectOnMap and onFinish, each through a
 * debouncing listener. The views that carry listeners are kept here so unbind can detach them
 * after nulling the activity's eleven view fields. Every lookup is required, so the layout must
 * already be inflated and must contain every id, or construction throws IllegalStateException.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.SlideBottomPanel;

public class QcxSetAddressGoogleActivity_ViewBinding implements Unbinder {
  private QcxSetAddressGoogleActivity target;

  /**
   * These three views are the only ones given click listeners; unbind relies on them being
   * non-null, so it must not run before the constructor has finished.
   */
  private View resetLocationView;

  private View selectOnMapView;

  private View newAddressChangeImageView;

  @UiThread
  public QcxSetAddressGoogleActivity_ViewBinding(QcxSetAddressGoogleActivity target) {
    // Searches from the decor view, so setContentView must already have run for the required
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QcxSetAddressGoogleActivity_ViewBinding(QcxSetAddressGoogleActivity target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_list, "field 'rv_list'", RecyclerView.class);
    target.et_end = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_input_end, "field 'et_end'", EditText.class);
    // The reset-location image is fetched once and used both as the typed img_ResetLocation field
    // and as the click source kept in resetLocationView.
    view = Utils.findRequiredView(source, R.id.reset_location, "field 'img_ResetLocation' and method 'resetLoc'");
    target.img_ResetLocation = Utils.castView(view, R.id.reset_location, "field 'img_ResetLocation'", ImageView.class);
    resetLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike a shared onClick, each control here calls its own no-argument method, so the
        // activity needs no id check to tell the clicks apart.
        target.resetLoc();
      }
    });
    target.frame_icon_select_onmap = Utils.findRequiredViewAsType(source, R.id.frame_icon_select_onmap, "field 'frame_icon_select_onmap'", FrameLayout.class);
    target.frame_view_select_onmap = Utils.findRequiredViewAsType(source, R.id.frame_view_select_onmap, "field 'frame_view_select_onmap'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_select_route_strategy_on_map, "field 'btnSelectOnMap' and method 'selectOnMap'");
    target.btnSelectOnMap = Utils.castView(view, R.id.btn_select_route_strategy_on_map, "field 'btnSelectOnMap'", Button.class);
    selectOnMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOnMap();
      }
    });
    target.slideBottom = Utils.findRequiredViewAsType(source, R.id.slide_bottom, "field 'slideBottom'", SlideBottomPanel.class);
    target.rflSlide = Utils.findRequiredViewAsType(source, R.id.rfl_slide, "field 'rflSlide'", CardView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.select_route_strategy_mapView, "field 'mMapView'", MapView.class);
    target.set_address_google_map_layout = Utils.findRequiredViewAsType(source, R.id.set_address_google_map_layout, "field 'set_address_google_map_layout'", RelativeLayout.class);
    // The change image is bound only for its click to onFinish; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.new_address_change_image, "method 'onFinish'");
    newAddressChangeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QcxSetAddressGoogleActivity target = this.target;
    // Throws on a second call because the first call nulls this.target right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.et_end = null;
    target.img_ResetLocation = null;
    target.frame_icon_select_onmap = null;
    target.frame_view_select_onmap = null;
    target.btnSelectOnMap = null;
    target.slideBottom = null;
    target.rflSlide = null;
    target.flContent = null;
    target.mMapView = null;
    target.set_address_google_map_layout = null;

    // Detaching the listeners removes the anonymous objects that captured the activity, then the
    // view references held by this binding are released.
    resetLocationView.setOnClickListener(null);
    resetLocationView = null;
    selectOnMapView.setOnClickListener(null);
    selectOnMapView = null;
    newAddressChangeImageView.setOnClickListener(null);
    newAddressChangeImageView = null;
  }
}
