/*
 * Binds CpleSignRecordActivity's single ViewPager with ButterKnife and clears it again. The
 * constructor searches the window's decor view, and unbind nulls the field. There is no click
 * listener to remove.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class CpleSignRecordActivity_ViewBinding implements Unbinder {
  private CpleSignRecordActivity target;

  public CpleSignRecordActivity_ViewBinding(CpleSignRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CpleSignRecordActivity_ViewBinding(CpleSignRecordActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a ViewPager.
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.water_drop_view_pager, "field 'vp_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CpleSignRecordActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_pager = null;
  }
}
