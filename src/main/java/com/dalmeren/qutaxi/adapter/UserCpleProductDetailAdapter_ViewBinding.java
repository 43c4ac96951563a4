/*
 * Looks up the five row views of UserCpleProductDetailAdapter by id, assigns them to its fields,
 * and clears them again on unbind. ButterKnife.bind in the adapter constructs one of these for
 * each row it binds.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class UserCpleProductDetailAdapter_ViewBinding implements Unbinder {
  private UserCpleProductDetailAdapter target;

  public UserCpleProductDetailAdapter_ViewBinding(UserCpleProductDetailAdapter target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.item_cple_detail_sign_num = Utils.findRequiredViewAsType(source, R.id.item_cple_detail_sign_num, "field 'item_cple_detail_sign_num'", TextView.class);
    target.item_cple_detail_sign_effective_num = Utils.findRequiredViewAsType(source, R.id.item_cple_detail_sign_effective_num, "field 'item_cple_detail_sign_effective_num'", TextView.class);
    target.item_cple_detail_sign_data = Utils.findRequiredViewAsType(source, R.id.item_cple_detail_sign_data, "field 'item_cple_detail_sign_data'", TextView.class);
    target.item_cple_detail_sign_today = Utils.findRequiredViewAsType(source, R.id.item_cple_detail_sign_today, "field 'item_cple_detail_sign_today'", ImageView.class);
    target.item_cple_detail_sign_relative = Utils.findRequiredViewAsType(source, R.id.item_cple_detail_sign_relative, "field 'item_cple_detail_sign_relative'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserCpleProductDetailAdapter target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call fails here with this
    // exception instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_cple_detail_sign_num = null;
    target.item_cple_detail_sign_effective_num = null;
    target.item_cple_detail_sign_data = null;
    target.item_cple_detail_sign_today = null;
    target.item_cple_detail_sign_relative = null;
  }
}
