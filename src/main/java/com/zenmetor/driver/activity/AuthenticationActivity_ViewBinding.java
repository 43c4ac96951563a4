/*
 * Wires AuthenticationActivity's fields to views found under a root view, and routes four view
 * clicks to the activity's methods through ButterKnife. The constructor looks up each view by id
 * and casts it where the field has a specific type. It keeps the clickable views in its own fields
 * so unbind can detach their listeners later. unbind may run only once: it clears the activity's
 * view fields and the listeners, and a second call throws. Each listener is a
 * DebouncingOnClickListener, so rapid repeated taps are filtered before they reach the activity.
 */
package com.zenmetor.driver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.driver.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is also how a repeated unbind is detected.
   */
  private AuthenticationActivity target;

  /**
   * Clickable views are held here only so unbind can remove the listeners attached in the
   * constructor.
   */
  private View view2131492960;

  private View view2131492962;

  private View view2131492966;

  private View view2131493446;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws with the field name if the id is absent, so a layout missing
    // any of these views stops binding here rather than leaving a null field.
    target.payTypeView = Utils.findRequiredView(source, R.id.authentication_select_paytype, "field 'payTypeView'");
    target.et_name = Utils.findRequiredViewAsType(source, R.id.authentication_name, "field 'et_name'", EditText.class);
    target.tv_img1Text = Utils.findRequiredViewAsType(source, R.id.authentication_img1_text, "field 'tv_img1Text'", TextView.class);
    // The image view is fetched once as a plain View, cast for the field, and reused as the click
    // target, so the field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.authentication_img1, "field 'iv_img1' and method 'getPictureOne'");
    target.iv_img1 = Utils.castView(view, R.id.authentication_img1, "field 'iv_img1'", ImageView.class);
    view2131492960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPictureOne();
      }
    });
    target.tv_img2Text = Utils.findRequiredViewAsType(source, R.id.authentication_img2_text, "field 'tv_img2Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authentication_img2, "field 'iv_img2' and method 'getPictureTwo'");
    target.iv_img2 = Utils.castView(view, R.id.authentication_img2, "field 'iv_img2'", ImageView.class);
    view2131492962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPictureTwo();
      }
    });
    target.et_carNum = Utils.findRequiredViewAsType(source, R.id.authentication_carNum, "field 'et_carNum'", EditText.class);
    target.et_cashAccoutn = Utils.findRequiredViewAsType(source, R.id.authentication_cashAccount, "field 'et_cashAccoutn'", EditText.class);
    target.et_carType = Utils.findRequiredViewAsType(source, R.id.authentication_carType, "field 'et_carType'", EditText.class);
    target.et_carColor = Utils.findRequiredViewAsType(source, R.id.authentication_carColor, "field 'et_carColor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.authentication_submit, "field 'tv_submit' and method 'submit'");
    target.tv_submit = Utils.castView(view, R.id.authentication_submit, "field 'tv_submit'", TextView.class);
    view2131492966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // This view has no field on the activity; it is bound only for its click, which calls hide.
    view = Utils.findRequiredView(source, R.id.layout, "method 'hide'");
    view2131493446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail fast
    // instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payTypeView = null;
    target.et_name = null;
    target.tv_img1Text = null;
    target.iv_img1 = null;
    target.tv_img2Text = null;
    target.iv_img2 = null;
    target.et_carNum = null;
    target.et_cashAccoutn = null;
    target.et_carType = null;
    target.et_carColor = null;
    target.tv_submit = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity, so these
    // views no longer call into it after unbinding.
    view2131492960.setOnClickListener(null);
    view2131492960 = null;
    view2131492962.setOnClickListener(null);
    view2131492962 = null;
    view2131492966.setOnClickListener(null);
    view2131492966 = null;
    view2131493446.setOnClickListener(null);
    view2131493446 = null;
  }
}
