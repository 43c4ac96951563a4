/*
 * Connects a TurntableActivity's fields to the views in its layout and routes clicks on four views
 * to the activity's onClick. The constructor looks up each view by id and fails fast when a
 * required view is missing or has the wrong type. It also remembers the clickable views so unbind
 * can later detach their listeners and clear every field. A binding is single-use: unbind may run
 * once.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.dalmeren.qutaxi.R;
import com.youth.banner.Banner;

public class TurntableActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which also marks the binding as cleared.
   */
  private TurntableActivity target;

  /**
   * Kept only so unbind can remove the click listener from the turntable_bt view; the next three
   * fields do the same for turntable_rule, turntable_finish and turntable_record.
   */
  private View view7f0a1ccc;

  private View view7f0a1cd3;

  private View view7f0a1cce;

  private View view7f0a1cd0;

  @UiThread
  public TurntableActivity_ViewBinding(TurntableActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's whole layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurntableActivity_ViewBinding(final TurntableActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field if the id is absent or the view is not
    // a WheelSurfView.
    target.wheelSurfView1 = Utils.findRequiredViewAsType(source, R.id.wheelSurfView1, "field 'wheelSurfView1'", WheelSurfView.class);
    view = Utils.findRequiredView(source, R.id.turntable_bt, "field 'turntable_bt' and method 'onClick'");
    target.turntable_bt = Utils.castView(view, R.id.turntable_bt, "field 'turntable_bt'", RadiusTextView.class);
    view7f0a1ccc = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.qcx_message_image_ad = Utils.findRequiredViewAsType(source, R.id.qcx_message_image_ad, "field 'qcx_message_image_ad'", RelativeLayout.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.mBannerView, "field 'mBannerView'", RelativeLayout.class);
    target.turntable_banner = Utils.findRequiredViewAsType(source, R.id.turntable_banner, "field 'turntable_banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.turntable_rule, "field 'turntable_rule' and method 'onClick'");
    target.turntable_rule = Utils.castView(view, R.id.turntable_rule, "field 'turntable_rule'", TextView.class);
    view7f0a1cd3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // turntable_finish and turntable_record get no field on the activity; they are looked up only
    // to attach a listener, and all four listeners call the same onClick, passing the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.turntable_finish, "method 'onClick'");
    view7f0a1cce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.turntable_record, "method 'onClick'");
    view7f0a1cd0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurntableActivity target = this.target;
    // A second unbind fails here rather than dereferencing the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelSurfView1 = null;
    target.turntable_bt = null;
    target.qcx_message_image_ad = null;
    target.mBannerView = null;
    target.turntable_banner = null;
    target.turntable_rule = null;

    // Removing the listeners drops the anonymous classes that capture target, so views that
    // outlive the activity no longer reference it.
    view7f0a1ccc.setOnClickListener(null);
    view7f0a1ccc = null;
    view7f0a1cd3.setOnClickListener(null);
    view7f0a1cd3 = null;
    view7f0a1cce.setOnClickListener(null);
    view7f0a1cce = null;
    view7f0a1cd0.setOnClickListener(null);
    view7f0a1cd0 = null;
  }
}
