/*
 * Binds the single item_tv RadiusTextView of HomeHistorySiteAdapter.NewWelfareViewHolder from a
 * source view, failing when the id is absent or of another type, and clears it in unbind.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.dalmeren.qutaxi.R;

public class HomeHistorySiteAdapter$NewWelfareViewHolder_ViewBinding implements Unbinder {
  private HomeHistorySiteAdapter.NewWelfareViewHolder target;

  public HomeHistorySiteAdapter$NewWelfareViewHolder_ViewBinding(
      HomeHistorySiteAdapter.NewWelfareViewHolder target, View source) {
    this.target = target;

    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", RadiusTextView.class);
  }

  @Override
  public void unbind() {
    HomeHistorySiteAdapter.NewWelfareViewHolder target = this.target;
    // Calling unbind twice throws because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_tv = null;
  }
}
