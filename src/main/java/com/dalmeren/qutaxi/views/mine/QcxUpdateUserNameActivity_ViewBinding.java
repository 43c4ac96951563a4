/*
 * Looks up the EditText by id when it is constructed and clears it on unbind, which works only
 * once.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

/**
 * Binds the name editor's text field.
 */
public class QcxUpdateUserNameActivity_ViewBinding implements Unbinder {
  private QcxUpdateUserNameActivity target;

  public QcxUpdateUserNameActivity_ViewBinding(final QcxUpdateUserNameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view is not an EditText,
    // and names the field in its message.
    target.update_user_name_et = Utils.findRequiredViewAsType(source, R.id.update_user_name_et, "field 'update_user_name_et'", EditText.class);
  }

  @Override
  public void unbind() {
    QcxUpdateUserNameActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.update_user_name_et = null;
  }
}
