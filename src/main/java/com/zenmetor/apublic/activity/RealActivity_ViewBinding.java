/*
 * Binds RealActivity's title, submit button and two text fields from a source view. Clicks on the
 * submit button and both clear buttons go to the activity's methods, each through a debouncing
 * listener. The three clicked views are kept in private fields only so unbind can later remove
 * their listeners. unbind clears the target first, then the activity's fields, then the listeners,
 * and may be called only once.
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

public class RealActivity_ViewBinding implements Unbinder {
  private RealActivity target;

  private View view2131493068;

  private View view2131493066;

  private View view2131493067;

  @UiThread
  public RealActivity_ViewBinding(RealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealActivity_ViewBinding(final RealActivity target, View source) {
    this.target = target;

    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    View view;
    // One lookup serves as both the edit_btn_go field and the click source for the method of the
    // same name.
    view = Utils.findRequiredView(source, R.id.edit_btn_go, "field 'edit_btn_go' and method 'edit_btn_go'");
    target.edit_btn_go = Utils.castView(view, R.id.edit_btn_go, "field 'edit_btn_go'", Button.class);
    view2131493068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_btn_go();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.edittext_edit, "field 'name'", EditText.class);
    // The description string appears only in the exception thrown when the id is missing.
    target.id_2 = Utils.findRequiredViewAsType(source, R.id.edittext_edit2, "field 'id'", EditText.class);
    // The clear buttons have no fields in the activity; they are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.edit_btn_delete, "method 'edit_btn_delete'");
    view2131493066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_btn_delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_btn_delete2, "method 'edit_btn_delete2'");
    view2131493067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_btn_delete2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_title = null;
    target.edit_btn_go = null;
    target.name = null;
    target.id_2 = null;

    view2131493068.setOnClickListener(null);
    view2131493068 = null;
    view2131493066.setOnClickListener(null);
    view2131493066 = null;
    view2131493067.setOnClickListener(null);
    view2131493067 = null;
  }
}
