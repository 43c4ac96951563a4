/*
 * Connects the four view fields of NewEquitiesCurrentQyAdapter to views inside a source view, and
 * later disconnects them. The constructor looks up each id, casts it to the declared type and
 * writes the result straight into the target's fields. unbind clears those fields and drops the
 * target, so it may be called only once.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class NewEquitiesCurrentQyAdapter_ViewBinding implements Unbinder {
  private NewEquitiesCurrentQyAdapter target;

  public NewEquitiesCurrentQyAdapter_ViewBinding(NewEquitiesCurrentQyAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, rather than leaving the field null.
    target.ad_current_qy_image = Utils.findRequiredViewAsType(source, R.id.ad_current_qy_image, "field 'ad_current_qy_image'", ImageView.class);
    target.ad_current_qy_title_tv = Utils.findRequiredViewAsType(source, R.id.ad_current_qy_title_tv, "field 'ad_current_qy_title_tv'", TextView.class);
    target.ad_current_qy_title_line = Utils.findRequiredViewAsType(source, R.id.ad_current_qy_title_line, "field 'ad_current_qy_title_line'", TextView.class);
    target.ad_current_qy_right_tv = Utils.findRequiredViewAsType(source, R.id.ad_current_qy_right_tv, "field 'ad_current_qy_right_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewEquitiesCurrentQyAdapter target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad_current_qy_image = null;
    target.ad_current_qy_title_tv = null;
    target.ad_current_qy_title_line = null;
    target.ad_current_qy_right_tv = null;
  }
}
