/*
 * Connects QcxHintDialog to its inflated layout. The constructor looks up each view by id, stores
 * it in the dialog's fields, and wires the three buttons to close, sure and oneListener through
 * debouncing listeners. Each button view is also kept here so unbind can remove its listener.
 * unbind nulls every dialog field, detaches the three listeners and throws if the bindings were
 * already cleared.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxHintDialog_ViewBinding implements Unbinder {
  private QcxHintDialog target;

  private View cancleView;

  private View sureView;

  private View confirmView;

  public QcxHintDialog_ViewBinding(QcxHintDialog target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessage'", TextView.class);
    View view;
    // Each button is looked up once and used twice: it is cast into its Button field and given a
    // click listener; castView fails with the given description if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.cancle_btn, "field 'mCancle' and method 'close'");
    target.mCancle = Utils.castView(view, R.id.cancle_btn, "field 'mCancle'", Button.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'mSure' and method 'sure'");
    target.mSure = Utils.castView(view, R.id.sure_btn, "field 'mSure'", Button.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirm' and method 'oneListener'");
    target.mConfirm = Utils.castView(view, R.id.confirm_btn, "field 'mConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneListener();
      }
    });
    // scopLayout and editScop are bound as required views, so the layout must contain both ids or
    // binding fails.
    target.btnlayout = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btnlayout'", LinearLayout.class);
    target.scopLayout = Utils.findRequiredViewAsType(source, R.id.scop, "field 'scopLayout'", LinearLayout.class);
    target.editScop = Utils.findRequiredViewAsType(source, R.id.scop_edit, "field 'editScop'", EditText.class);
  }

  @Override
  public void unbind() {
    QcxHintDialog target = this.target;
    // Clearing target first makes any later unbind call fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMessage = null;
    target.mCancle = null;
    target.mSure = null;
    target.mConfirm = null;
    target.btnlayout = null;
    target.scopLayout = null;
    target.editScop = null;

    // Detaching the listeners lets the button views release the dialog captured by the anonymous
    // listener classes.
    cancleView.setOnClickListener(null);
    cancleView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
