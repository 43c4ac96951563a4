/*
 * Binds QcxTravelNoneSelectDialog's RecyclerView and header TextView to the inflated layout. No
 * clicks are wired here, because selection is handled through the adapter. So unbind only clears
 * the two fields, and it throws if it is called a second time.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxTravelNoneSelectDialog_ViewBinding implements Unbinder {
  private QcxTravelNoneSelectDialog target;

  @UiThread
  public QcxTravelNoneSelectDialog_ViewBinding(QcxTravelNoneSelectDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either view is missing or has the wrong type, so the layout
    // must contain both ids.
    target.qcx_dialog_country_recycler = Utils.findRequiredViewAsType(source, R.id.qcx_dialog_country_recycler, "field 'qcx_dialog_country_recycler'", RecyclerView.class);
    target.dialog_country_tv = Utils.findRequiredViewAsType(source, R.id.dialog_country_tv, "field 'dialog_country_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QcxTravelNoneSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qcx_dialog_country_recycler = null;
    target.dialog_country_tv = null;
  }
}
