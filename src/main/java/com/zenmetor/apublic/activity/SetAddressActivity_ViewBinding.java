/*
 * Binds SetAddressActivity's annotated views and click handlers. The constructor looks up each
 * view under the given root and stores it in the activity's field. It also routes taps on the
 * city, home and company views and their icons to the matching activity method. unbind undoes all
 * of this, and only once, clearing the fields and the listeners.
 */
package com.zenmetor.apublic.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.apublic.R;

public class SetAddressActivity_ViewBinding implements Unbinder {
  private SetAddressActivity target;

  /**
   * Every clickable view is kept in its own field so unbind can take its listener off later.
   */
  private View view2131493698;

  private View view2131493699;

  private View view2131493702;

  private View view2131493703;

  private View view2131493700;

  private View view2131493701;

  @UiThread
  public SetAddressActivity_ViewBinding(SetAddressActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAddressActivity_ViewBinding(final SetAddressActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or of another type makes the lookup throw, so the layout
    // must contain all of these ids.
    target.et_inputAddress = Utils.findRequiredViewAsType(source, R.id.set_address_input_address, "field 'et_inputAddress'", EditText.class);
    target.tv_homeAddress = Utils.findRequiredViewAsType(source, R.id.set_address_home_address_text, "field 'tv_homeAddress'", TextView.class);
    target.tv_companyAddress = Utils.findRequiredViewAsType(source, R.id.set_address_company_address_text, "field 'tv_companyAddress'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.set_address_onData_vew, "field 'noDataView'", ImageView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.set_address_data_list, "field 'rv_data'", ListView.class);
    // The city view is both the tv_city field and a click target, hence one lookup followed by a
    // cast.
    view = Utils.findRequiredView(source, R.id.set_address_choose_city, "field 'tv_city' and method 'chooseCity'");
    target.tv_city = Utils.castView(view, R.id.set_address_choose_city, "field 'tv_city'", TextView.class);
    view2131493698 = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap opens CityList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCity();
      }
    });
    // The city icon, and each icon below, shares the handler of the text beside it.
    view = Utils.findRequiredView(source, R.id.set_address_choose_city_img, "method 'chooseCity'");
    view2131493699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_address_choose_home_address, "method 'chooseHomeAddress'");
    view2131493702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHomeAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_address_choose_home_address_img, "method 'chooseHomeAddress'");
    view2131493703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHomeAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_address_choose_company_address, "method 'chooseCompanyAddress'");
    view2131493700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCompanyAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_address_choose_company_address_img, "method 'chooseCompanyAddress'");
    view2131493701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCompanyAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAddressActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.et_inputAddress = null;
    target.tv_homeAddress = null;
    target.tv_companyAddress = null;
    target.noDataView = null;
    target.rv_data = null;
    target.tv_city = null;

    // Listeners are removed and the saved views released; this relies on the constructor having
    // stored every one of them.
    view2131493698.setOnClickListener(null);
    view2131493698 = null;
    view2131493699.setOnClickListener(null);
    view2131493699 = null;
    view2131493702.setOnClickListener(null);
    view2131493702 = null;
    view2131493703.setOnClickListener(null);
    view2131493703 = null;
    view2131493700.setOnClickListener(null);
    view2131493700 = null;
    view2131493701.setOnClickListener(null);
    view2131493701 = null;
  }
}
