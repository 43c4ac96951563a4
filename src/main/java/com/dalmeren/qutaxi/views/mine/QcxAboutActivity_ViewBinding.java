/*
 * Binds QcxAboutActivity to its layout. The version text view goes into tv_version, and two
 * clickable views route to cooperation and onUploadClick, each through a debouncing listener.
 * unbind clears the field and both listeners together and may run only once.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxAboutActivity_ViewBinding implements Unbinder {
  private QcxAboutActivity target;

  /**
   * Both clickable views are kept in fields so unbind can remove their listeners later.
   */
  private View qcxAboutCooperationView;

  private View qcxAboutUploadView;

  public QcxAboutActivity_ViewBinding(QcxAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QcxAboutActivity_ViewBinding(final QcxAboutActivity target, View source) {
    this.target = target;

    View view;
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.qcx_about_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qcx_about_cooperation_view, "method 'cooperation'");
    qcxAboutCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cooperation();
      }
    });
    // The local view variable is reused, which is why the previous view was stored in its own
    // field before this reassignment.
    view = Utils.findRequiredView(source, R.id.qcx_about_upload_view, "method 'onUploadClick'");
    qcxAboutUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClick();
      }
    });
  }

  @Override
  public void unbind() {
    QcxAboutActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;

    // Clearing each listener drops the anonymous listener's reference to the activity.
    qcxAboutCooperationView.setOnClickListener(null);
    qcxAboutCooperationView = null;
    qcxAboutUploadView.setOnClickListener(null);
    qcxAboutUploadView = null;
  }
}
