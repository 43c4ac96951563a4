/*
 * Finds the three BlacklistActivity views by id under a root view and assigns them to the
 * activity's fields; the one-argument constructor uses the window's decor view as that root, and a
 * missing id makes the lookup throw. unbind nulls the fields and clears the target, so a second
 * call throws.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;
import com.zenmetor.base.widget.LetterListView;

public class BlacklistActivity_ViewBinding implements Unbinder {
  private BlacklistActivity target;

  @UiThread
  public BlacklistActivity_ViewBinding(BlacklistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlacklistActivity_ViewBinding(BlacklistActivity target, View source) {
    this.target = target;

    target.lv_data = Utils.findRequiredViewAsType(source, R.id.blacklist_datalist, "field 'lv_data'", ListView.class);
    target.lv_letter = Utils.findRequiredViewAsType(source, R.id.blacklist_letter, "field 'lv_letter'", LetterListView.class);
    target.v_noData = Utils.findRequiredView(source, R.id.blacklist_noData, "field 'v_noData'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BlacklistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_data = null;
    target.lv_letter = null;
    target.v_noData = null;
  }
}
