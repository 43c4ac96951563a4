/*
 * Binds GoShoppingJxFragment's three display fields and the tap on its whole layout under the
 * given root view. The fragment supplies that root itself, because only this two-argument
 * constructor exists. unbind nulls the fields, detaches the listener, and throws if it is called
 * twice.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.OvalImageView;

public class GoShoppingJxFragment_ViewBinding implements Unbinder {
  private GoShoppingJxFragment target;

  private View view7f0a00eb;

  @UiThread
  public GoShoppingJxFragment_ViewBinding(final GoShoppingJxFragment target, View source) {
    this.target = target;

    View view;
    target.ad_jx_image = Utils.findRequiredViewAsType(source, R.id.ad_jx_image, "field 'ad_jx_image'", OvalImageView.class);
    target.ad_jx_title = Utils.findRequiredViewAsType(source, R.id.ad_jx_title, "field 'ad_jx_title'", TextView.class);
    target.ad_jx_price = Utils.findRequiredViewAsType(source, R.id.ad_jx_price, "field 'ad_jx_price'", TextView.class);
    // The layout view is looked up only as a click source and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ad_jx_layout, "method 'onClick'");
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the fragment's no-argument onClick, so the tapped view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoShoppingJxFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad_jx_image = null;
    target.ad_jx_title = null;
    target.ad_jx_price = null;

    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
  }
}
