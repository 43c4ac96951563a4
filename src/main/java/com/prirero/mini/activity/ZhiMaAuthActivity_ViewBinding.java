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

/**
 * Binds ZhiMaAuthActivity's two input fields and its submit button, and sends button clicks to
 * submit through a debounced listener. It keeps the button in a field so that unbind can detach
 * the listener. unbind clears every reference once and throws if it is called again.
 */
public class ZhiMaAuthActivity_ViewBinding implements Unbinder {
  private ZhiMaAuthActivity target;

  private View view2131297092;

  @UiThread
  public ZhiMaAuthActivity_ViewBinding(ZhiMaAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiMaAuthActivity_ViewBinding(final ZhiMaAuthActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.zhima_name, "field 'tv_name'", EditText.class);
    target.tv_idCard = Utils.findRequiredViewAsType(source, R.id.zhima_id_card, "field 'tv_idCard'", EditText.class);
    // One lookup serves both the btn_submit field and the click handler, and castView checks that
    // the view is a Button.
    view = Utils.findRequiredView(source, R.id.zhima_submit, "field 'btn_submit' and method 'submit'");
    target.btn_submit = Utils.castView(view, R.id.zhima_submit, "field 'btn_submit'", Button.class);
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiMaAuthActivity target = this.target;
    // Blocks a second unbind, since target is already null then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_idCard = null;
    target.btn_submit = null;

    // Detaching the listener drops the button's reference to the activity.
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
  }
}
