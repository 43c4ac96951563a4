/*
 * Binds the EditTextActivity text input and a go button to fields, and wires the go button and a
 * delete view to the edit_btn_go and edit_btn_delete methods. The go button is found once and used
 * both as the Button field and as the click source, while the delete view is bound only for its
 * click.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;

public class EditTextActivity_ViewBinding implements Unbinder {
  private EditTextActivity target;

  private View view2131755238;

  private View view2131755237;

  @UiThread
  public EditTextActivity_ViewBinding(EditTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTextActivity_ViewBinding(final EditTextActivity target, View source) {
    this.target = target;

    View view;
    // The description joins the field and method names because one lookup serves both bindings; a
    // missing id throws with that text.
    view = Utils.findRequiredView(source, R.id.edit_btn_go, "field 'edit_btn_go' and method 'edit_btn_go'");
    target.edit_btn_go = Utils.castView(view, R.id.edit_btn_go, "field 'edit_btn_go'", Button.class);
    view2131755238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_btn_go();
      }
    });
    target.edittext_edit = Utils.findRequiredViewAsType(source, R.id.edittext_edit, "field 'edittext_edit'", EditText.class);
    // Held in its own field only, so unbind can still reach this view after the activity fields
    // are cleared.
    view = Utils.findRequiredView(source, R.id.edit_btn_delete, "method 'edit_btn_delete'");
    view2131755237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_btn_delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_btn_go = null;
    target.edittext_edit = null;

    view2131755238.setOnClickListener(null);
    view2131755238 = null;
    view2131755237.setOnClickListener(null);
    view2131755237 = null;
  }
}
