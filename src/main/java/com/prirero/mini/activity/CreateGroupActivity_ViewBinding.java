/*
 * Binds the CreateGroupActivity form to its fields and routes eight clickable views to handler
 * methods: start and end address views, three title views, submit, an exchange view and an icon
 * view. Seven of the clickable views are also stored as fields on the activity, while the icon
 * view has only a click handler. The constructor binds each view in turn and stops at the first
 * missing id with an exception. unbind clears all fifteen fields and then detaches the eight
 * listeners.
 */
package com.prirero.mini.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirero.mini.R;

public class CreateGroupActivity_ViewBinding implements Unbinder {
  private CreateGroupActivity target;

  private View view2131755224;

  private View view2131755226;

  private View view2131755220;

  private View view2131755221;

  private View view2131755222;

  private View view2131755235;

  private View view2131755227;

  private View view2131755228;

  @UiThread
  public CreateGroupActivity_ViewBinding(CreateGroupActivity target) {
    // Needs the activity's content already set, because lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing-view exception
    // points to each binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.create_group_start_address_input, "field 'tv_start' and method 'changeStartAddress'");
    target.tv_start = Utils.castView(view, R.id.create_group_start_address_input, "field 'tv_start'", TextView.class);
    view2131755224 = view;
    // Each handler is wrapped in a debouncing listener, so rapid repeat taps before the next frame
    // reach changeStartAddress only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeStartAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_group_end_address_input, "field 'tv_end' and method 'changeEndAddress'");
    target.tv_end = Utils.castView(view, R.id.create_group_end_address_input, "field 'tv_end'", TextView.class);
    view2131755226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeEndAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_group_title1, "field 'tv_title1' and method 'title1'");
    target.tv_title1 = Utils.castView(view, R.id.create_group_title1, "field 'tv_title1'", TextView.class);
    view2131755220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.title1();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_group_title2, "field 'tv_title2' and method 'title2'");
    target.tv_title2 = Utils.castView(view, R.id.create_group_title2, "field 'tv_title2'", TextView.class);
    view2131755221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.title2();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_group_title3, "field 'tv_title3' and method 'title3'");
    target.tv_title3 = Utils.castView(view, R.id.create_group_title3, "field 'tv_title3'", TextView.class);
    view2131755222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.title3();
      }
    });
    // iv_icon has no listener itself; taps are taken by a separate icon view bound further down to
    // getImg.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.create_group_icon_img, "field 'iv_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.create_group_submit, "field 'tv_submit' and method 'submit'");
    target.tv_submit = Utils.castView(view, R.id.create_group_submit, "field 'tv_submit'", TextView.class);
    view2131755235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // These four inputs get fields only, with no click binding.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.create_group_name, "field 'et_name'", EditText.class);
    target.et_describe = Utils.findRequiredViewAsType(source, R.id.create_group_describe, "field 'et_describe'", EditText.class);
    target.et_manager = Utils.findRequiredViewAsType(source, R.id.create_group_manager_num, "field 'et_manager'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.create_group_price, "field 'et_price'", EditText.class);
    target.v_line = Utils.findRequiredView(source, R.id.create_group_line, "field 'v_line'");
    target.v_startImg = Utils.findRequiredView(source, R.id.create_group_startImg, "field 'v_startImg'");
    // No cast is done here: the found View is assigned directly, and the same object is kept in
    // its own field for unbind.
    view = Utils.findRequiredView(source, R.id.create_group_exchange, "field 'v_exchange' and method 'exchange'");
    target.v_exchange = view;
    view2131755227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exchange();
      }
    });
    // v_price and et_price are separate ids; v_price is bound as a plain View with no click
    // handler.
    target.v_price = Utils.findRequiredView(source, R.id.create_group_price_view, "field 'v_price'");
    view = Utils.findRequiredView(source, R.id.create_group_icon_view, "method 'getImg'");
    // getImg is the only handler here whose view has no matching field on the activity.
    view2131755228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getImg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice fails here because the first call clears target before touching any field.
    CreateGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_start = null;
    target.tv_end = null;
    target.tv_title1 = null;
    target.tv_title2 = null;
    target.tv_title3 = null;
    target.iv_icon = null;
    target.tv_submit = null;
    target.et_name = null;
    target.et_describe = null;
    target.et_manager = null;
    target.et_price = null;
    target.v_line = null;
    target.v_startImg = null;
    target.v_exchange = null;
    target.v_price = null;

    // Listener removal comes after the fields are nulled; it uses the views kept in this object,
    // which are still set because only the activity's fields were cleared.
    view2131755224.setOnClickListener(null);
    view2131755224 = null;
    view2131755226.setOnClickListener(null);
    view2131755226 = null;
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    view2131755221.setOnClickListener(null);
    view2131755221 = null;
    view2131755222.setOnClickListener(null);
    view2131755222 = null;
    view2131755235.setOnClickListener(null);
    view2131755235 = null;
    view2131755227.setOnClickListener(null);
    view2131755227 = null;
    view2131755228.setOnClickListener(null);
    view2131755228 = null;
  }
}
