/*
 * Binds MeShareActivity's annotated view fields to views found by id under a source view, and
 * connects the more button and the main button to lahei and edit_btn_go through debouncing click
 * listeners. unbind undoes this: it clears the fields and removes both listeners, and it may run
 * only once per binding.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.widget.FlowTagLayout;

public class MeShareActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings were already cleared.
   */
  private MeShareActivity target;

  /**
   * The more-button view, kept so unbind can remove its click listener.
   */
  private View view2131493229;

  /**
   * The main-button view, kept so unbind can remove its click listener.
   */
  private View view2131493068;

  @UiThread
  public MeShareActivity_ViewBinding(MeShareActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeShareActivity_ViewBinding(final MeShareActivity target, View source) {
    this.target = target;

    View view;
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.me_tag, "field 'tagLayout'", FlowTagLayout.class);
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    // The view is looked up once and then cast, so the same instance gets both the field and the
    // listener. The description names both, so an error message shows what needed the view.
    view = Utils.findRequiredView(source, R.id.include_right_btn, "field 'include_right_btn' and method 'lahei'");
    target.include_right_btn = Utils.castView(view, R.id.include_right_btn, "field 'include_right_btn'", ImageButton.class);
    view2131493229 = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still pending, so a double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lahei();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_btn_go, "field 'edit_btn_go' and method 'edit_btn_go'");
    target.edit_btn_go = Utils.castView(view, R.id.edit_btn_go, "field 'edit_btn_go'", Button.class);
    view2131493068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.edit_btn_go();
      }
    });
    // Each lookup throws IllegalStateException naming the field when the id is missing from the
    // layout or the view has the wrong type.
    target.me_go_edit = Utils.findRequiredViewAsType(source, R.id.me_go_edit, "field 'me_go_edit'", TextView.class);
    target.me_fc = Utils.findRequiredViewAsType(source, R.id.me_fc, "field 'me_fc'", TextView.class);
    target.me_dz = Utils.findRequiredViewAsType(source, R.id.me_dz, "field 'me_dz'", TextView.class);
    target.me_and = Utils.findRequiredViewAsType(source, R.id.me_and, "field 'me_and'", TextView.class);
    target.rz_tx = Utils.findRequiredViewAsType(source, R.id.rz_tx, "field 'rz_tx'", TextView.class);
    target.me_dsc = Utils.findRequiredViewAsType(source, R.id.me_dsc, "field 'me_dsc'", TextView.class);
    target.me_name = Utils.findRequiredViewAsType(source, R.id.me_name, "field 'me_name'", TextView.class);
    target.me_car = Utils.findRequiredViewAsType(source, R.id.me_car, "field 'me_car'", TextView.class);
    target.me_sex = Utils.findRequiredViewAsType(source, R.id.me_sex, "field 'me_sex'", ImageView.class);
    target.me_icon = Utils.findRequiredViewAsType(source, R.id.me_icon, "field 'me_icon'", ImageView.class);
    target.tag0 = Utils.findRequiredViewAsType(source, R.id.tag0, "field 'tag0'", ImageView.class);
    target.tag0_v = Utils.findRequiredViewAsType(source, R.id.tag0_v, "field 'tag0_v'", ImageView.class);
    target.zmxy = Utils.findRequiredViewAsType(source, R.id.zmxy, "field 'zmxy'", TextView.class);
    target.zmrz_img = Utils.findRequiredViewAsType(source, R.id.zmrz_img, "field 'zmrz_img'", ImageView.class);
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeShareActivity target = this.target;
    // A second unbind fails here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.tagLayout = null;
    target.include_title = null;
    target.include_right_btn = null;
    target.edit_btn_go = null;
    target.me_go_edit = null;
    target.me_fc = null;
    target.me_dz = null;
    target.me_and = null;
    target.rz_tx = null;
    target.me_dsc = null;
    target.me_name = null;
    target.me_car = null;
    target.me_sex = null;
    target.me_icon = null;
    target.tag0 = null;
    target.tag0_v = null;
    target.zmxy = null;
    target.zmrz_img = null;
    target.tag1 = null;

    // The anonymous listeners capture target, so removing them from the stored views cuts the last
    // path from those views back to the activity.
    view2131493229.setOnClickListener(null);
    view2131493229 = null;
    view2131493068.setOnClickListener(null);
    view2131493068 = null;
  }
}
