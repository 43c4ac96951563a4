/*
 * Connects a SetTravelPriceDialog to its inflated layout. The constructor looks up each required
 * view in source, stores the typed views in the dialog's fields, and sends clicks on five views to
 * the dialog's single onClick(View) method through debouncing listeners. The five clickable views
 * are also kept in this object's own fields so that unbind() can detach their listeners later.
 * unbind() clears the dialog's view fields and those listeners, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class SetTravelPriceDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled in. unbind() sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private SetTravelPriceDialog target;

  /**
   * Kept only so unbind() can remove the click listener again. The other View fields below follow
   * the same pattern.
   */
  private View view7f0a1c1a;

  private View view7f0a1c1d;

  private View view7f0a1c18;

  private View view7f0a08fd;

  private View view7f0a1c20;

  public SetTravelPriceDialog_ViewBinding(SetTravelPriceDialog target, View source) {
    this.target = target;

    View view;
    target.tvTwoTravelNotice = Utils.findRequiredViewAsType(source, R.id.tv_two_travel_notice, "field 'tvTwoTravelNotice'", TextView.class);
    // findRequiredView throws if the id is missing from source, and its message uses this
    // description string to say which field and method failed. castView then checks the type the
    // same way.
    view = Utils.findRequiredView(source, R.id.travel_price_gy_layout, "field 'travel_price_gy_layout' and method 'onClick'");
    target.travel_price_gy_layout = Utils.castView(view, R.id.travel_price_gy_layout, "field 'travel_price_gy_layout'", LinearLayout.class);
    view7f0a1c1a = view;
    // DebouncingOnClickListener ignores a click that follows another before it re-enables, so a
    // quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same onClick with the clicked view, so onClick can branch on
        // v's id.
        target.onClick(v);
      }
    });
    target.travel_price_gy_tv = Utils.findRequiredViewAsType(source, R.id.travel_price_gy_tv, "field 'travel_price_gy_tv'", TextView.class);
    target.travel_price_gy_content = Utils.findRequiredViewAsType(source, R.id.travel_price_gy_content, "field 'travel_price_gy_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.travel_price_tj_layout, "field 'travel_price_tj_layout' and method 'onClick'");
    target.travel_price_tj_layout = Utils.castView(view, R.id.travel_price_tj_layout, "field 'travel_price_tj_layout'", LinearLayout.class);
    view7f0a1c1d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.travel_price_tj_tv = Utils.findRequiredViewAsType(source, R.id.travel_price_tj_tv, "field 'travel_price_tj_tv'", TextView.class);
    target.travel_price_tj_content = Utils.findRequiredViewAsType(source, R.id.travel_price_tj_content, "field 'travel_price_tj_content'", TextView.class);
    target.travel_price_zdy = Utils.findRequiredViewAsType(source, R.id.travel_price_zdy, "field 'travel_price_zdy'", EditText.class);
    target.travel_price_zdy_hint = Utils.findRequiredViewAsType(source, R.id.travel_price_zdy_hint, "field 'travel_price_zdy_hint'", TextView.class);
    target.travel_price_zdy_rmb = Utils.findRequiredViewAsType(source, R.id.travel_price_zdy_rmb, "field 'travel_price_zdy_rmb'", TextView.class);
    // The finish view, the verify button and the custom-entry layout only get listeners, because
    // the dialog has no field for them.
    view = Utils.findRequiredView(source, R.id.travel_price_finish, "method 'onClick'");
    view7f0a1c18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_set_travel_price_verify_bt, "method 'onClick'");
    view7f0a08fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_price_zdy_et_layout, "method 'onClick'");
    view7f0a1c20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps access to the dialog's fields after this.target is nulled.
    SetTravelPriceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTwoTravelNotice = null;
    target.travel_price_gy_layout = null;
    target.travel_price_gy_tv = null;
    target.travel_price_gy_content = null;
    target.travel_price_tj_layout = null;
    target.travel_price_tj_tv = null;
    target.travel_price_tj_content = null;
    target.travel_price_zdy = null;
    target.travel_price_zdy_hint = null;
    target.travel_price_zdy_rmb = null;

    // Removing the listeners breaks the link from these views back to the dialog that the
    // anonymous listener classes hold.
    view7f0a1c1a.setOnClickListener(null);
    view7f0a1c1a = null;
    view7f0a1c1d.setOnClickListener(null);
    view7f0a1c1d = null;
    view7f0a1c18.setOnClickListener(null);
    view7f0a1c18 = null;
    view7f0a08fd.setOnClickListener(null);
    view7f0a08fd = null;
    view7f0a1c20.setOnClickListener(null);
    view7f0a1c20 = null;
  }
}
