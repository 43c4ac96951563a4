/*
 * Connects the fragment's annotated fields to views in its inflated layout and sends the button's
 * clicks to equites_all_bt. The constructor does every lookup at once. unbind may run only once,
 * and it sets the fragment's view fields back to null.
 */
package com.dalmeren.qutaxi.views.feedback;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.widget.RoundImageView;

public class NewEquitiesPagerAllFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields. Null means the binding has already been
   * released.
   */
  private NewEquitiesPagerAllFragment target;

  /**
   * Kept only so unbind can detach the click listener from the button.
   */
  private View equitesAllBtView;

  public NewEquitiesPagerAllFragment_ViewBinding(NewEquitiesPagerAllFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view is not of the
    // requested type. The quoted text names the field in that failure message.
    target.viewpager_user_icon_layout = Utils.findRequiredViewAsType(source, R.id.viewpager_user_icon_layout, "field 'viewpager_user_icon_layout'", RelativeLayout.class);
    target.viewpager_user_icon = Utils.findRequiredViewAsType(source, R.id.viewpager_user_icon, "field 'viewpager_user_icon'", RoundImageView.class);
    target.qcx_feedback_class_layout = Utils.findRequiredViewAsType(source, R.id.qcx_feedback_class_layout, "field 'qcx_feedback_class_layout'", RelativeLayout.class);
    target.equites_all_tv = Utils.findRequiredViewAsType(source, R.id.equites_all_tv, "field 'equites_all_tv'", TextView.class);
    target.equites_all_invite_num = Utils.findRequiredViewAsType(source, R.id.equites_all_invite_num, "field 'equites_all_invite_num'", TextView.class);
    target.equites_all_invite_tv = Utils.findRequiredViewAsType(source, R.id.equites_all_invite_tv, "field 'equites_all_invite_tv'", TextView.class);
    target.equities_all_layout = Utils.findRequiredViewAsType(source, R.id.equities_all_layout, "field 'equities_all_layout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.equites_all_bt, "method 'equites_all_bt'");
    equitesAllBtView = view;
    // The debouncing listener ignores a click that follows another before the main thread
    // re-enables clicks, so a quick double tap does not open the details screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.equites_all_bt();
      }
    });
  }

  @Override
  public void unbind() {
    NewEquitiesPagerAllFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager_user_icon_layout = null;
    target.viewpager_user_icon = null;
    target.qcx_feedback_class_layout = null;
    target.equites_all_tv = null;
    target.equites_all_invite_num = null;
    target.equites_all_invite_tv = null;
    target.equities_all_layout = null;

    // Removing the listener means the view no longer holds the anonymous class, which refers to
    // the fragment.
    equitesAllBtView.setOnClickListener(null);
    equitesAllBtView = null;
  }
}
