/*
 * Binds the five view fields of a MessageViewHolder by finding each id in the given root view and
 * checking its type, and clears them again on unbind. The constructor fills the target's fields at
 * once, so the holder's views can be used as soon as it returns.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxMineListAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private QcxMineListAdapter.MessageViewHolder target;

  public QcxMineListAdapter$MessageViewHolder_ViewBinding(
      QcxMineListAdapter.MessageViewHolder target, View source) {
    this.target = target;

    target.qcx_mine_item_layout = Utils.findRequiredViewAsType(source, R.id.qcx_mine_item_layout, "field 'qcx_mine_item_layout'", LinearLayout.class);
    target.mine_money_item_title = Utils.findRequiredViewAsType(source, R.id.mine_money_item_title, "field 'mine_money_item_title'", TextView.class);
    target.mine_money_item_money = Utils.findRequiredViewAsType(source, R.id.mine_money_item_money, "field 'mine_money_item_money'", TextView.class);
    target.mine_money_item_money_tv = Utils.findRequiredViewAsType(source, R.id.mine_money_item_money_tv, "field 'mine_money_item_money_tv'", TextView.class);
    target.qcx_mine_item_image = Utils.findRequiredViewAsType(source, R.id.qcx_mine_item_image, "field 'qcx_mine_item_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    QcxMineListAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields are nulled means a second unbind finds null and
    // throws, rather than silently running again.
    this.target = null;

    target.qcx_mine_item_layout = null;
    target.mine_money_item_title = null;
    target.mine_money_item_money = null;
    target.mine_money_item_money_tv = null;
    target.qcx_mine_item_image = null;
  }
}
