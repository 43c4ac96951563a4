/*
 * Binds the five view fields of a NewWelfareViewHolder by finding each id in the given root view
 * and checking its type, and clears them again on unbind. The constructor fills the target's
 * fields at once, so the holder's views can be used as soon as it returns.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxFeedBackNewWelfareAdapter$NewWelfareViewHolder_ViewBinding implements Unbinder {
  private QcxFeedBackNewWelfareAdapter.NewWelfareViewHolder target;

  public QcxFeedBackNewWelfareAdapter$NewWelfareViewHolder_ViewBinding(
      QcxFeedBackNewWelfareAdapter.NewWelfareViewHolder target, View source) {
    this.target = target;

    target.ad_new_welfare_layout = Utils.findRequiredViewAsType(source, R.id.ad_new_welfare_layout, "field 'ad_new_welfare_layout'", LinearLayout.class);
    target.ad_new_welfare_one = Utils.findRequiredViewAsType(source, R.id.ad_new_welfare_one, "field 'ad_new_welfare_one'", TextView.class);
    target.ad_new_welfare_money = Utils.findRequiredViewAsType(source, R.id.ad_new_welfare_money, "field 'ad_new_welfare_money'", TextView.class);
    target.ad_new_welfare_tv = Utils.findRequiredViewAsType(source, R.id.ad_new_welfare_tv, "field 'ad_new_welfare_tv'", TextView.class);
    target.ad_new_welfare_state = Utils.findRequiredViewAsType(source, R.id.ad_new_welfare_state, "field 'ad_new_welfare_state'", TextView.class);
  }

  @Override
  public void unbind() {
    QcxFeedBackNewWelfareAdapter.NewWelfareViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields are nulled means a second unbind finds null and
    // throws, rather than silently running again.
    this.target = null;

    target.ad_new_welfare_layout = null;
    target.ad_new_welfare_one = null;
    target.ad_new_welfare_money = null;
    target.ad_new_welfare_tv = null;
    target.ad_new_welfare_state = null;
  }
}
