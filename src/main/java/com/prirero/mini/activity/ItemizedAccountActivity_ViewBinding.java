/*
 * Fills ItemizedAccountActivity.mListView from the view with id itemized_account_list and nulls
 * the field on unbind. The constructor fails if that view is absent or is not a ListView.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirero.mini.R;

public class ItemizedAccountActivity_ViewBinding implements Unbinder {
  private ItemizedAccountActivity target;

  @UiThread
  public ItemizedAccountActivity_ViewBinding(ItemizedAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemizedAccountActivity_ViewBinding(ItemizedAccountActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.itemized_account_list, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemizedAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind call hits the null check above and throws
    // IllegalStateException.
    this.target = null;

    target.mListView = null;
  }
}
