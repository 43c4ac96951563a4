/*
 * Binds MeActivity's annotated view fields and click handlers to views found under a given root.
 * Each field is looked up by id and type-checked, and the five clickable views get
 * DebouncingOnClickListeners that forward to the activity's handler methods. Those five views are
 * kept in fields so unbind can detach their listeners. unbind nulls every view field on the
 * activity and works only once, because a second call throws IllegalStateException.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;
import com.zenmetor.apublic.widget.FlowTagLayout;

public class MeActivity_ViewBinding implements Unbinder {
  private MeActivity target;

  private View viewMeGoEdit;
  private View viewIncludeRightBtn;
  private View viewMeAccountReal;
  private View viewMeZmrz;
  private View viewMeZmxy;

  @UiThread
  public MeActivity_ViewBinding(MeActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeActivity_ViewBinding(final MeActivity target, View source) {
    this.target = target;

    View view;
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.me_tag, "field 'tagLayout'", FlowTagLayout.class);
    target.include_title = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'include_title'", TextView.class);
    target.edit_btn_go = Utils.findRequiredViewAsType(source, R.id.edit_btn_go, "field 'edit_btn_go'", Button.class);
    // me_go_edit is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.me_go_edit, "field 'me_go_edit' and method 'me_go_edit'");
    target.me_go_edit = Utils.castView(view, R.id.me_go_edit, "field 'me_go_edit'", TextView.class);
    viewMeGoEdit = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not run the handler twice, e.g. start MeEditActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.me_go_edit();
      }
    });
    target.zmxy = Utils.findRequiredViewAsType(source, R.id.zmxy, "field 'zmxy'", TextView.class);
    target.rz_tx = Utils.findRequiredViewAsType(source, R.id.rz_tx, "field 'rz_tx'", TextView.class);
    target.me_fc = Utils.findRequiredViewAsType(source, R.id.me_fc, "field 'me_fc'", TextView.class);
    target.me_dz = Utils.findRequiredViewAsType(source, R.id.me_dz, "field 'me_dz'", TextView.class);
    target.me_zk = Utils.findRequiredViewAsType(source, R.id.me_zk, "field 'me_zk'", TextView.class);
    target.me_dsc = Utils.findRequiredViewAsType(source, R.id.me_dsc, "field 'me_dsc'", TextView.class);
    target.me_name = Utils.findRequiredViewAsType(source, R.id.me_name, "field 'me_name'", TextView.class);
    target.me_car = Utils.findRequiredViewAsType(source, R.id.me_car, "field 'me_car'", TextView.class);
    target.me_sex = Utils.findRequiredViewAsType(source, R.id.me_sex, "field 'me_sex'", ImageView.class);
    target.me_icon = Utils.findRequiredViewAsType(source, R.id.me_icon, "field 'me_icon'", ImageView.class);
    target.tag0 = Utils.findRequiredViewAsType(source, R.id.tag0, "field 'tag0'", ImageView.class);
    target.tag0_v = Utils.findRequiredViewAsType(source, R.id.tag0_v, "field 'tag0_v'", ImageView.class);
    target.zmrz_img = Utils.findRequiredViewAsType(source, R.id.zmrz_img, "field 'zmrz_img'", ImageView.class);
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.tag1, "field 'tag1'", ImageView.class);
    // The other four click targets are not fields on the activity; their views are held only here
    // so their listeners can be cleared later.
    view = Utils.findRequiredView(source, R.id.include_right_btn, "method 'include_right_btn'");
    viewIncludeRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.include_right_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_account_real, "method 'me_account_real'");
    viewMeAccountReal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.me_account_real();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_zmrz, "method 'me_zmrz'");
    viewMeZmrz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.me_zmrz();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_zmxy, "method 'me_zmxy'");
    viewMeZmxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.me_zmxy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeActivity target = this.target;
    // Clearing target before the other steps lets this guard catch any repeated unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagLayout = null;
    target.include_title = null;
    target.edit_btn_go = null;
    target.me_go_edit = null;
    target.zmxy = null;
    target.rz_tx = null;
    target.me_fc = null;
    target.me_dz = null;
    target.me_zk = null;
    target.me_dsc = null;
    target.me_name = null;
    target.me_car = null;
    target.me_sex = null;
    target.me_icon = null;
    target.tag0 = null;
    target.tag0_v = null;
    target.zmrz_img = null;
    target.tag1 = null;

    // Removing the listeners as well as dropping the references stops these views, if they are
    // still alive, from calling into the released activity.
    viewMeGoEdit.setOnClickListener(null);
    viewMeGoEdit = null;
    viewIncludeRightBtn.setOnClickListener(null);
    viewIncludeRightBtn = null;
    viewMeAccountReal.setOnClickListener(null);
    viewMeAccountReal = null;
    viewMeZmrz.setOnClickListener(null);
    viewMeZmrz = null;
    viewMeZmxy.setOnClickListener(null);
    viewMeZmxy = null;
  }
}
