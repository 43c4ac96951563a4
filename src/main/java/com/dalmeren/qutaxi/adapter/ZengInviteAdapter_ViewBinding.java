/*
 * Looks up the four invite-row views by id inside source and assigns them to the adapter's fields.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind clears
 * those fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class ZengInviteAdapter_ViewBinding implements Unbinder {
  private ZengInviteAdapter target;

  public ZengInviteAdapter_ViewBinding(ZengInviteAdapter target, View source) {
    this.target = target;

    target.ad_zeng_invite_image = Utils.findRequiredViewAsType(source, R.id.ad_zeng_invite_image, "field 'ad_zeng_invite_image'", RoundImageView.class);
    target.ad_zeng_invite_title = Utils.findRequiredViewAsType(source, R.id.ad_zeng_invite_title, "field 'ad_zeng_invite_title'", TextView.class);
    target.ad_zeng_invite_phone = Utils.findRequiredViewAsType(source, R.id.ad_zeng_invite_phone, "field 'ad_zeng_invite_phone'", TextView.class);
    target.ad_zeng_invite_number = Utils.findRequiredViewAsType(source, R.id.ad_zeng_invite_number, "field 'ad_zeng_invite_number'", TextView.class);
  }

  @Override
  public void unbind() {
    ZengInviteAdapter target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first stops this binding object from holding the adapter.
    this.target = null;

    target.ad_zeng_invite_image = null;
    target.ad_zeng_invite_title = null;
    target.ad_zeng_invite_phone = null;
    target.ad_zeng_invite_number = null;
  }
}
