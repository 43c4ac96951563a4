/*
 * Wires EditTextActivity to its layout: the constructor finds the title text, go button, edit
 * field and delete button, fills the activity's fields, and routes both buttons' clicks to
 * edit_btn_go and edit_btn_delete. unbind undoes this once.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;

public class EditTextActivity_ViewBinding implements Unbinder {
  private EditTextActivity target;

  private View editBtnGoView;

  private View editBtnDeleteView;

  @UiThread
  public EditTextActivity_ViewBinding(EditTextActivity target) {
    // With no root given, lookups start at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTextActivity_ViewBinding(final EditTextActivity target, View source) {
    this.target = target;

    View view;
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    // One lookup serves both the field and the click listener; a missing view throws rather than
    // yielding null.
    view = Utils.findRequiredView(source, R.id.edit_btn_go, "field 'edit_btn_go' and method 'edit_btn_go'");
    target.edit_btn_go = Utils.castView(view, R.id.edit_btn_go, "field 'edit_btn_go'", Button.class);
    editBtnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_btn_go();
      }
    });
    target.edittext_edit = Utils.findRequiredViewAsType(source, R.id.edittext_edit, "field 'edittext_edit'", EditText.class);
    // The delete button has only a click handler, so there is no activity field for it to clear.
    view = Utils.findRequiredView(source, R.id.edit_btn_delete, "method 'edit_btn_delete'");
    editBtnDeleteView = view;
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
    // Clearing target first makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title = null;
    target.edit_btn_go = null;
    target.edittext_edit = null;

    editBtnGoView.setOnClickListener(null);
    editBtnGoView = null;
    editBtnDeleteView.setOnClickListener(null);
    editBtnDeleteView = null;
  }
}
