/*
 * Binds SetHomeAddressActivity's input, list, icon and city text to their fields and routes taps
 * on the city chooser to chooseCity. When no root is given, it searches under the window's decor
 * view. unbind clears those fields and the listener, and may run only once.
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

public class SetHomeAddressActivity_ViewBinding implements Unbinder {
  private SetHomeAddressActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View view2131493711;

  @UiThread
  public SetHomeAddressActivity_ViewBinding(SetHomeAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetHomeAddressActivity_ViewBinding(final SetHomeAddressActivity target, View source) {
    this.target = target;

    View view;
    target.et_inputAddress = Utils.findRequiredViewAsType(source, R.id.set_home_address_input_address, "field 'et_inputAddress'", EditText.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.set_home_address_data_list, "field 'lv_data'", ListView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.set_home_address_img, "field 'img'", ImageView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.set_home_address_choose_city_text, "field 'tv_city'", TextView.class);
    // The chooser is found as a plain view since only its click, not a field, is bound.
    view = Utils.findRequiredView(source, R.id.set_home_address_choose_city, "method 'chooseCity'");
    view2131493711 = view;
    // Debounced so a quick double tap opens CityList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetHomeAddressActivity target = this.target;
    // Calling unbind again throws, as target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_inputAddress = null;
    target.lv_data = null;
    target.img = null;
    target.tv_city = null;

    view2131493711.setOnClickListener(null);
    view2131493711 = null;
  }
}
