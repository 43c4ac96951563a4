/*
 * Fills the text field and the delete-icon field of a NumSoftKeyboardAdapter.SoftViewHolder from a
 * source view, and clears them again on unbind. Each lookup requires the id to exist with the
 * stated type, and otherwise throws. unbind may run only once: the target reference is set to null
 * on the first call, and a second call throws IllegalStateException.
 */
package com.dalmeren.qutaxi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class NumSoftKeyboardAdapter$SoftViewHolder_ViewBinding implements Unbinder {
  private NumSoftKeyboardAdapter.SoftViewHolder target;

  public NumSoftKeyboardAdapter$SoftViewHolder_ViewBinding(NumSoftKeyboardAdapter.SoftViewHolder target,
      View source) {
    this.target = target;

    // The text key and the delete icon live in one cell layout, and the adapter shows one and
    // hides the other for each key.
    target.item_soft_keyboard_num_text = Utils.findRequiredViewAsType(source, R.id.item_soft_keyboard_num_text, "field 'item_soft_keyboard_num_text'", TextView.class);
    target.item_soft_keyboard_num_delete = Utils.findRequiredViewAsType(source, R.id.item_soft_keyboard_num_delete, "field 'item_soft_keyboard_num_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    NumSoftKeyboardAdapter.SoftViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_soft_keyboard_num_text = null;
    target.item_soft_keyboard_num_delete = null;
  }
}
