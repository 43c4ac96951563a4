/*
 * Connects the six view fields of MyTodayInviteNumAdapter to the views of one row, and releases
 * them again. ButterKnife.bind(target, view) finds this class by its name and runs the
 * constructor's lookups; unbind undoes them, and each instance can be unbound only once.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class MyTodayInviteNumAdapter_ViewBinding implements Unbinder {
  private MyTodayInviteNumAdapter target;

  @UiThread
  public MyTodayInviteNumAdapter_ViewBinding(MyTodayInviteNumAdapter target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given type; a missing view or
    // wrong type makes findRequiredViewAsType throw, naming the quoted field in the message.
    target.ad_today_invite_image = Utils.findRequiredViewAsType(source, R.id.ad_today_invite_image, "field 'ad_today_invite_image'", RoundImageView.class);
    target.ad_today_invite_type = Utils.findRequiredViewAsType(source, R.id.ad_today_invite_type, "field 'ad_today_invite_type'", TextView.class);
    target.ad_today_invite_title = Utils.findRequiredViewAsType(source, R.id.ad_today_invite_title, "field 'ad_today_invite_title'", TextView.class);
    target.ad_today_invite_phone_tv = Utils.findRequiredViewAsType(source, R.id.ad_today_invite_phone_tv, "field 'ad_today_invite_phone_tv'", TextView.class);
    target.ad_today_invite_im = Utils.findRequiredViewAsType(source, R.id.ad_today_invite_im, "field 'ad_today_invite_im'", ImageView.class);
    target.ad_today_invite_phone = Utils.findRequiredViewAsType(source, R.id.ad_today_invite_phone, "field 'ad_today_invite_phone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTodayInviteNumAdapter target = this.target;
    // A second call throws, because the first call clears target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the adapter's references to this row's views.
    target.ad_today_invite_image = null;
    target.ad_today_invite_type = null;
    target.ad_today_invite_title = null;
    target.ad_today_invite_phone_tv = null;
    target.ad_today_invite_im = null;
    target.ad_today_invite_phone = null;
  }
}
