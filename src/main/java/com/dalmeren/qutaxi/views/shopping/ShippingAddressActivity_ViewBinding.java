/*
 * Butter Knife binding for ShippingAddressActivity. The constructor looks up the recycler, the
 * refresh layout and the empty placeholder by id and writes them into the activity's fields. It
 * also routes clicks on the add button to shipping_address_new_add. unbind clears those fields,
 * detaches the click listener and drops the activity.
 */
package com.dalmeren.qutaxi.views.shopping;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShippingAddressActivity_ViewBinding implements Unbinder {
  private ShippingAddressActivity target;

  private View shippingAddressNewAddView;

  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
    // By default the lookup covers the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShippingAddressActivity_ViewBinding(final ShippingAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shipping_address_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shipping_address_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.shipping_address_no_data = Utils.findRequiredViewAsType(source, R.id.shipping_address_no_data, "field 'shipping_address_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shipping_address_new_add, "method 'shipping_address_new_add'");
    shippingAddressNewAddView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so the add
    // dialog opens once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shipping_address_new_add();
      }
    });
  }

  @Override
  public void unbind() {
    ShippingAddressActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.shipping_address_no_data = null;

    // Removing the listener keeps the button from holding a reference to the activity.
    shippingAddressNewAddView.setOnClickListener(null);
    shippingAddressNewAddView = null;
  }
}
