/*
 * Binds CpleBalanceOutActivity's eleven view fields to their layout ids, sends clicks on the
 * submit container to onClick, and unbind undoes both. The submit view is a field and a click
 * source at once, so it is found once and then cast instead of being looked up twice. Only that
 * view gets a listener, so only it is kept in viewSubmit for unbind.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class CpleBalanceOutActivity_ViewBinding implements Unbinder {
  private CpleBalanceOutActivity target;

  private View viewSubmit;

  public CpleBalanceOutActivity_ViewBinding(CpleBalanceOutActivity target) {
    // Uses the activity's window decor view as the root, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CpleBalanceOutActivity_ViewBinding(final CpleBalanceOutActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class; the quoted text names
    // the field in that error.
    target.cple_balance_out_number = Utils.findRequiredViewAsType(source, R.id.cple_balance_out_number, "field 'cple_balance_out_number'", TextView.class);
    target.cple_balance_out_zc_number = Utils.findRequiredViewAsType(source, R.id.cple_balance_out_zc_number, "field 'cple_balance_out_zc_number'", TextView.class);
    target.cple_balance_out_address = Utils.findRequiredViewAsType(source, R.id.cple_balance_out_address, "field 'cple_balance_out_address'", TextView.class);
    target.cple_balance_out_num = Utils.findRequiredViewAsType(source, R.id.cple_balance_out_num, "field 'cple_balance_out_num'", RecyclerView.class);
    target.cple_balance_out_fee = Utils.findRequiredViewAsType(source, R.id.cple_balance_out_fee, "field 'cple_balance_out_fee'", LinearLayout.class);
    target.cple_balance_out_fee_ = Utils.findRequiredViewAsType(source, R.id.cple_balance_out_fee_, "field 'cple_balance_out_fee_'", TextView.class);
    target.cple_balance_out_fee_tv = Utils.findRequiredViewAsType(source, R.id.cple_balance_out_fee_tv, "field 'cple_balance_out_fee_tv'", TextView.class);
    target.cple_balance_out_fee_num = Utils.findRequiredViewAsType(source, R.id.cple_balance_out_fee_num, "field 'cple_balance_out_fee_num'", TextView.class);
    // The description names both the field and the click method, so an error for a missing id
    // reports both uses.
    View view = Utils.findRequiredView(source, R.id.fragment_transfer_submit, "field 'fragment_transfer_submit' and method 'onClick'");
    // castView throws if the view found is not a LinearLayout.
    target.fragment_transfer_submit = Utils.castView(view, R.id.fragment_transfer_submit, "field 'fragment_transfer_submit'", LinearLayout.class);
    viewSubmit = view;
    // The debouncing listener ignores a click that follows too soon after the last one, which also
    // limits repeated opening of the password dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fragment_transfer_submit_out = Utils.findRequiredViewAsType(source, R.id.fragment_transfer_submit_out, "field 'fragment_transfer_submit_out'", TextView.class);
    target.fragment_transfer_submit_one = Utils.findRequiredViewAsType(source, R.id.fragment_transfer_submit_one, "field 'fragment_transfer_submit_one'", TextView.class);
  }

  @Override
  public void unbind() {
    CpleBalanceOutActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (null == target) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.cple_balance_out_number = null;
    target.cple_balance_out_zc_number = null;
    target.cple_balance_out_address = null;
    target.cple_balance_out_num = null;
    target.cple_balance_out_fee = null;
    target.cple_balance_out_fee_ = null;
    target.cple_balance_out_fee_tv = null;
    target.cple_balance_out_fee_num = null;
    target.fragment_transfer_submit = null;
    target.fragment_transfer_submit_out = null;
    target.fragment_transfer_submit_one = null;

    // Dropping the listener frees the anonymous object holding target, so the view no longer keeps
    // the activity reachable.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
