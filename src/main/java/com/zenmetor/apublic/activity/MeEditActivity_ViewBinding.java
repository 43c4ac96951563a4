/*
 * Connects MeEditActivity's fields and click handlers to its layout. The constructor looks up each
 * view under source, assigns the annotated fields, and attaches a DebouncingOnClickListener that
 * forwards to the matching method; unbind reverses all of it. Every view that gets a listener is
 * also kept in a field of its own so unbind can detach it. The activity constructor uses the
 * window's decor view as the lookup root, and unbind can run only once per instance.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;

public class MeEditActivity_ViewBinding implements Unbinder {
  private MeEditActivity target;

  /**
   * Each of these view fields holds one clickable view found in the constructor, so unbind can
   * clear that view's listener.
   */
  private View view2131493229;

  private View view2131493075;

  private View view2131493073;

  private View view2131493071;

  private View view2131493077;

  private View view2131493079;

  private View view2131493081;

  private View view2131493069;

  @UiThread
  public MeEditActivity_ViewBinding(MeEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails if its id is missing or has the wrong type, so the layout must contain every
   * view listed here. Clicks go through DebouncingOnClickListener, which suppresses rapid repeat
   * clicks before forwarding.
   */
  @UiThread
  public MeEditActivity_ViewBinding(final MeEditActivity target, View source) {
    this.target = target;

    View view;
    target.edit_me_sex_t = Utils.findRequiredViewAsType(source, R.id.edit_me_sex_t, "field 'edit_me_sex_t'", TextView.class);
    target.edit_me_age_t = Utils.findRequiredViewAsType(source, R.id.edit_me_age_t, "field 'edit_me_age_t'", TextView.class);
    target.edit_me_name_t = Utils.findRequiredViewAsType(source, R.id.edit_me_name_t, "field 'edit_me_name_t'", TextView.class);
    target.edit_me_cop_t = Utils.findRequiredViewAsType(source, R.id.edit_me_cop_t, "field 'edit_me_cop_t'", TextView.class);
    target.edit_me_pos_t = Utils.findRequiredViewAsType(source, R.id.edit_me_pos_t, "field 'edit_me_pos_t'", TextView.class);
    target.deit_me_ppx = Utils.findRequiredViewAsType(source, R.id.deit_me_ppx, "field 'deit_me_ppx'", TextView.class);
    // The save button is both a field and a click target, so it is found once and cast. The same
    // view is stored for unbind.
    view = Utils.findRequiredView(source, R.id.include_right_btn, "field 'include_right_btn' and method 'include_right_btn'");
    target.include_right_btn = Utils.castView(view, R.id.include_right_btn, "field 'include_right_btn'", TextView.class);
    view2131493229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.include_right_btn();
      }
    });
    // The avatar image field uses edit_me_icon_i, while the click further down is bound to
    // edit_me_icon, so the image shown and the click target are separate views.
    target.edit_me_icon = Utils.findRequiredViewAsType(source, R.id.edit_me_icon_i, "field 'edit_me_icon'", ImageView.class);
    // The nickname row is also kept as a field so that getData can disable it.
    view = Utils.findRequiredView(source, R.id.edit_me_name, "field 'edit_me_name' and method 'edit_me_name'");
    target.edit_me_name = view;
    view2131493075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_me_name();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_me_icon, "method 'edit_me_icon'");
    view2131493073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_me_icon();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_me_cop, "method 'edit_me_cop'");
    view2131493071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_me_cop();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_me_pos, "method 'edit_me_pos'");
    view2131493077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_me_pos();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_me_sex, "method 'edit_me_sex'");
    view2131493079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_me_sex();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_me_tag, "method 'edit_me_tag'");
    view2131493081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_me_tag();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_me_age, "method 'edit_me_age'");
    view2131493069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_me_age();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeEditActivity target = this.target;
    // Clearing target first makes a second call fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_me_sex_t = null;
    target.edit_me_age_t = null;
    target.edit_me_name_t = null;
    target.edit_me_cop_t = null;
    target.edit_me_pos_t = null;
    target.deit_me_ppx = null;
    target.include_right_btn = null;
    target.edit_me_icon = null;
    target.edit_me_name = null;

    // Listeners are removed from the stored views so they no longer call into the activity after
    // unbinding.
    view2131493229.setOnClickListener(null);
    view2131493229 = null;
    view2131493075.setOnClickListener(null);
    view2131493075 = null;
    view2131493073.setOnClickListener(null);
    view2131493073 = null;
    view2131493071.setOnClickListener(null);
    view2131493071 = null;
    view2131493077.setOnClickListener(null);
    view2131493077 = null;
    view2131493079.setOnClickListener(null);
    view2131493079 = null;
    view2131493081.setOnClickListener(null);
    view2131493081 = null;
    view2131493069.setOnClickListener(null);
    view2131493069 = null;
  }
}
