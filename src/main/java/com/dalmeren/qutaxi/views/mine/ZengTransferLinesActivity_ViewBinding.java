/*
 * Connects ZengTransferLinesActivity's annotated fields to the views of its layout and wires up
 * two click handlers. The constructor looks up every view by id and throws if any is missing or of
 * the wrong type. It also stores the two clickable views so unbind can detach their listeners.
 * unbind clears the target's view fields and those listeners, and it can be called only once.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class ZengTransferLinesActivity_ViewBinding implements Unbinder {
  private ZengTransferLinesActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the next field works the same way.
   */
  private View view2131369861;

  private View view2131369873;

  public ZengTransferLinesActivity_ViewBinding(ZengTransferLinesActivity target) {
    // The one-argument form binds against the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ZengTransferLinesActivity_ViewBinding(final ZengTransferLinesActivity target, View source) {
    this.target = target;

    View view;
    target.z_transfer_lines_phone = Utils.findRequiredViewAsType(source, R.id.z_transfer_lines_phone, "field 'z_transfer_lines_phone'", EditText.class);
    target.z_transfer_lines_user = Utils.findRequiredViewAsType(source, R.id.z_transfer_lines_user, "field 'z_transfer_lines_user'", TextView.class);
    target.cple_balance_out_num = Utils.findRequiredViewAsType(source, R.id.cple_balance_out_num, "field 'cple_balance_out_num'", RecyclerView.class);
    // This view is both stored in a field and clickable, so it is found once and then cast; the
    // error text names both uses.
    view = Utils.findRequiredView(source, R.id.z_transfer_lines_tj, "field 'z_transfer_lines_tj' and method 'z_transfer_lines_tj'");
    target.z_transfer_lines_tj = Utils.castView(view, R.id.z_transfer_lines_tj, "field 'z_transfer_lines_tj'", LinearLayout.class);
    view2131369861 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's reset has
    // run on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.z_transfer_lines_tj();
      }
    });
    target.z_transfer_lines_zz = Utils.findRequiredViewAsType(source, R.id.z_transfer_lines_zz, "field 'z_transfer_lines_zz'", TextView.class);
    target.z_transfer_lines_one = Utils.findRequiredViewAsType(source, R.id.z_transfer_lines_one, "field 'z_transfer_lines_one'", TextView.class);
    target.zeng_transfer_lines_fee = Utils.findRequiredViewAsType(source, R.id.zeng_transfer_lines_fee, "field 'zeng_transfer_lines_fee'", LinearLayout.class);
    target.zeng_transfer_lines_fee_ = Utils.findRequiredViewAsType(source, R.id.zeng_transfer_lines_fee_, "field 'zeng_transfer_lines_fee_'", TextView.class);
    target.zeng_transfer_lines_fee_tv = Utils.findRequiredViewAsType(source, R.id.zeng_transfer_lines_fee_tv, "field 'zeng_transfer_lines_fee_tv'", TextView.class);
    target.zeng_transfer_lines_fee_jian = Utils.findRequiredViewAsType(source, R.id.zeng_transfer_lines_fee_jian, "field 'zeng_transfer_lines_fee_jian'", TextView.class);
    target.zeng_transfer_lines_fee_num = Utils.findRequiredViewAsType(source, R.id.zeng_transfer_lines_fee_num, "field 'zeng_transfer_lines_fee_num'", TextView.class);
    // Same find-then-cast pattern as the submit container, with clicks routed to
    // zeng_transfer_lines_list_jian.
    view = Utils.findRequiredView(source, R.id.zeng_transfer_lines_list_jian, "field 'zeng_transfer_lines_list_jian' and method 'zeng_transfer_lines_list_jian'");
    target.zeng_transfer_lines_list_jian = Utils.castView(view, R.id.zeng_transfer_lines_list_jian, "field 'zeng_transfer_lines_list_jian'", TextView.class);
    view2131369873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zeng_transfer_lines_list_jian();
      }
    });
  }

  @Override
  public void unbind() {
    ZengTransferLinesActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the views are let go.
    this.target = null;

    target.z_transfer_lines_phone = null;
    target.z_transfer_lines_user = null;
    target.cple_balance_out_num = null;
    target.z_transfer_lines_tj = null;
    target.z_transfer_lines_zz = null;
    target.z_transfer_lines_one = null;
    target.zeng_transfer_lines_fee = null;
    target.zeng_transfer_lines_fee_ = null;
    target.zeng_transfer_lines_fee_tv = null;
    target.zeng_transfer_lines_fee_jian = null;
    target.zeng_transfer_lines_fee_num = null;
    target.zeng_transfer_lines_list_jian = null;

    // The listeners are removed so the views stop holding the anonymous listeners, which reference
    // the activity.
    view2131369861.setOnClickListener(null);
    view2131369861 = null;
    view2131369873.setOnClickListener(null);
    view2131369873 = null;
  }
}
