/*
 * Connects QcxSetHomeAndCompanyActivity's views and click handler to its layout, and undoes that
 * in unbind. The constructor looks up the two labels as TextViews and puts a debounced click
 * listener on the finish button and on both row layouts. Every listener forwards to the activity's
 * onClick, which branches on the view id. The clickable views are kept in fields so that unbind
 * can detach their listeners, and unbind may run only once.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class QcxSetHomeAndCompanyActivity_ViewBinding implements Unbinder {
  private QcxSetHomeAndCompanyActivity target;

  private View setAddressFinishView;

  private View setAddressFamilyLayoutView;

  private View setAddressCompanyLayoutView;

  public QcxSetHomeAndCompanyActivity_ViewBinding(QcxSetHomeAndCompanyActivity target) {
    // Uses the window's decor view as the search root, so each id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public QcxSetHomeAndCompanyActivity_ViewBinding(QcxSetHomeAndCompanyActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view is not a TextView.
    target.set_address_family_tv = Utils.findRequiredViewAsType(source, R.id.set_address_family_tv, "field 'set_address_family_tv'", TextView.class);
    target.set_address_company_tv = Utils.findRequiredViewAsType(source, R.id.set_address_company_tv, "field 'set_address_company_tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.set_address_finish, "method 'onClick'");
    setAddressFinishView = view;
    // The debouncing listener ignores a click that comes before the previous click's reset has run
    // on the main thread, so a double tap does not start two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_address_family_layout, "method 'onClick'");
    setAddressFamilyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_address_company_layout, "method 'onClick'");
    setAddressCompanyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QcxSetHomeAndCompanyActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_address_family_tv = null;
    target.set_address_company_tv = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    setAddressFinishView.setOnClickListener(null);
    setAddressFinishView = null;
    setAddressFamilyLayoutView.setOnClickListener(null);
    setAddressFamilyLayoutView = null;
    setAddressCompanyLayoutView.setOnClickListener(null);
    setAddressCompanyLayoutView = null;
  }
}
