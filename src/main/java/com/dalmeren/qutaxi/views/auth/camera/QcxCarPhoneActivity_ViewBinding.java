/*
 * Wires a QcxCarPhoneActivity to its layout. The constructor looks up two image views and stores
 * them in the activity, then gives four views a debouncing click listener that forwards every
 * click to the activity's single onClick method. Each clicked view is also kept in a field so that
 * unbind can detach its listener later. unbind may run only once, since it clears the target and
 * throws on a second call.
 */
package com.dalmeren.qutaxi.views.auth.camera;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxCarPhoneActivity_ViewBinding implements Unbinder {
  private QcxCarPhoneActivity target;

  private View view7f0b0064;

  private View view7f0b00e8;

  private View view7f0b05c5;

  private View view7f0b05c6;

  public QcxCarPhoneActivity_ViewBinding(QcxCarPhoneActivity target) {
    // This form searches the window's decor view, so the activity's content view must already be
    // set when it runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public QcxCarPhoneActivity_ViewBinding(final QcxCarPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.car_phone_one_image = Utils.findRequiredViewAsType(source, R.id.car_phone_one_image, "field 'car_phone_one_image'", ImageView.class);
    target.car_phone_two_image = Utils.findRequiredViewAsType(source, R.id.car_phone_two_image, "field 'car_phone_two_image'", ImageView.class);
    // findRequiredView throws if the id is not found under source; the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.car_phone_finish, "method 'onClick'");
    view7f0b0064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commuting_bt, "method 'onClick'");
    view7f0b00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_phone_one_tv, "method 'onClick'");
    view7f0b05c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_phone_two_tv, "method 'onClick'");
    view7f0b05c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QcxCarPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated call fails the null check above
    // instead of touching the fields again.
    this.target = null;

    target.car_phone_one_image = null;
    target.car_phone_two_image = null;

    // Removing each listener drops the anonymous listener's reference back to the activity, which
    // it holds through the final target parameter.
    view7f0b0064.setOnClickListener(null);
    view7f0b0064 = null;
    view7f0b00e8.setOnClickListener(null);
    view7f0b00e8 = null;
    view7f0b05c5.setOnClickListener(null);
    view7f0b05c5 = null;
    view7f0b05c6.setOnClickListener(null);
    view7f0b05c6 = null;
  }
}
