/*
 * Binds UserCPLEProductDetailActivity's views and click handlers by id, and clears them again on
 * unbind. The constructor looks up each view in source, by default the window's decor view, and
 * assigns it to the matching activity field, failing if an id is missing or has the wrong type.
 * Two clickable views get debouncing listeners that call the activity's handler methods. unbind
 * nulls those fields and detaches both listeners, and can run only once.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class UserCPLEProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null marks the bindings as already released.
   */
  private UserCPLEProductDetailActivity target;

  /**
   * Kept so that unbind can remove the listener installed on the sign-in record view.
   */
  private View view7f0a07ec;

  /**
   * Kept so that unbind can remove the listener installed on the arrow row.
   */
  private View view7f0a1e47;

  public UserCPLEProductDetailActivity_ViewBinding(UserCPLEProductDetailActivity target) {
    // Searches the whole window, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public UserCPLEProductDetailActivity_ViewBinding(final UserCPLEProductDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // string names the field in that error.
    target.tv_buyNum = Utils.findRequiredViewAsType(source, R.id.user_cple_product_detail_buy_num, "field 'tv_buyNum'", TextView.class);
    target.tv_yieldRate = Utils.findRequiredViewAsType(source, R.id.user_cple_product_detail_yield_rate, "field 'tv_yieldRate'", TextView.class);
    target.tv_yield = Utils.findRequiredViewAsType(source, R.id.user_cple_product_detail_yield, "field 'tv_yield'", TextView.class);
    target.tv_expirTime = Utils.findRequiredViewAsType(source, R.id.user_cple_product_detail_expire_time, "field 'tv_expirTime'", TextView.class);
    target.tv_cpleNum = Utils.findRequiredViewAsType(source, R.id.user_cple_product_detail_cple_num, "field 'tv_cpleNum'", TextView.class);
    target.user_cple_product_detail_recycler = Utils.findRequiredViewAsType(source, R.id.user_cple_product_detail_recycler, "field 'user_cple_product_detail_recycler'", RecyclerView.class);
    target.user_cple_product_detail_recycler_all = Utils.findRequiredViewAsType(source, R.id.user_cple_product_detail_recycler_all, "field 'user_cple_product_detail_recycler_all'", RecyclerView.class);
    target.user_cple_product_detail_recycler_image = Utils.findRequiredViewAsType(source, R.id.user_cple_product_detail_recycler_image, "field 'user_cple_product_detail_recycler_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cple_sign_record_tv, "method 'cple_sign_record_tv'");
    view7f0a07ec = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a fast double tap
    // starts the record screen once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cple_sign_record_tv();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_cple_product_detail_recycler_image_layout, "method 'user_cple_product_detail_recycler_image_layout'");
    view7f0a1e47 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.user_cple_product_detail_recycler_image_layout();
      }
    });
  }

  @Override
  public void unbind() {
    UserCPLEProductDetailActivity target = this.target;
    // A second unbind throws instead of acting again on fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_buyNum = null;
    target.tv_yieldRate = null;
    target.tv_yield = null;
    target.tv_expirTime = null;
    target.tv_cpleNum = null;
    target.user_cple_product_detail_recycler = null;
    target.user_cple_product_detail_recycler_all = null;
    target.user_cple_product_detail_recycler_image = null;

    // Removing the listeners drops their references to target.
    view7f0a07ec.setOnClickListener(null);
    view7f0a07ec = null;
    view7f0a1e47.setOnClickListener(null);
    view7f0a1e47 = null;
  }
}
