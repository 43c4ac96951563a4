/*
 * Connects ShoppingOrderCancelDialog to its layout. The constructor looks up the reason list into
 * the target's field and routes clicks on the close and commit buttons to their methods through
 * debouncing listeners. unbind clears the field, detaches both listeners and throws if it is
 * called twice.
 */
package com.dalmeren.qutaxi.dialog.shopping;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class ShoppingOrderCancelDialog_ViewBinding implements Unbinder {
  private ShoppingOrderCancelDialog target;

  /**
   * These view fields hold the two buttons only so that unbind can detach their listeners.
   */
  private View view2131368521;

  private View view2131368522;

  @UiThread
  public ShoppingOrderCancelDialog_ViewBinding(final ShoppingOrderCancelDialog target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or is not a RecyclerView.
    target.shopping_order_cancel_recycler = Utils.findRequiredViewAsType(source, R.id.shopping_order_cancel_recycler, "field 'shopping_order_cancel_recycler'", RecyclerView.class);
    // Close and commit each call their own method, unlike the single switch used by the address
    // dialog.
    view = Utils.findRequiredView(source, R.id.shopping_order_cancel_finish, "method 'shopping_order_cancel_finish'");
    view2131368522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopping_order_cancel_finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_order_cancel_commit, "method 'shopping_order_cancel_commit'");
    view2131368521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopping_order_cancel_commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderCancelDialog target = this.target;
    // The cleared target guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopping_order_cancel_recycler = null;

    // Detaching listeners stops the buttons from keeping the dialog reachable after unbind.
    view2131368522.setOnClickListener(null);
    view2131368522 = null;
    view2131368521.setOnClickListener(null);
    view2131368521 = null;
  }
}
