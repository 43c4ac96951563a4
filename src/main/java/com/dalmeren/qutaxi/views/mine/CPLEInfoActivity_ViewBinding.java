/*
 * Connects CPLEInfoActivity's annotated fields and its single onClick handler to views. The
 * constructor looks up five views by id. It wires four clickable views to onClick through
 * debouncing listeners, and the activity tells them apart by view id. unbind clears the fields,
 * removes the listeners and can run only once.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.qutaxi.R;

public class CPLEInfoActivity_ViewBinding implements Unbinder {
  private CPLEInfoActivity target;

  private View viewBalance;

  private View viewQubibao;

  private View viewIcon;

  private View viewTitle;

  public CPLEInfoActivity_ViewBinding(CPLEInfoActivity target) {
    // The single-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CPLEInfoActivity_ViewBinding(final CPLEInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view is not of
    // the requested type.
    target.tv_totalCPLE = Utils.findRequiredViewAsType(source, R.id.cple_info_total_cple, "field 'tv_totalCPLE'", TextView.class);
    target.tv_earnings = Utils.findRequiredViewAsType(source, R.id.cple_info_earnings, "field 'tv_earnings'", TextView.class);
    target.tv_cpleBalance = Utils.findRequiredViewAsType(source, R.id.cple_info_cple_balance, "field 'tv_cpleBalance'", TextView.class);
    target.tv_productNo = Utils.findRequiredViewAsType(source, R.id.cple_info_product_no, "field 'tv_productNo'", TextView.class);
    target.cple_info_recycler = Utils.findRequiredViewAsType(source, R.id.cple_info_recycler, "field 'cple_info_recycler'", RecyclerView.class);
    // All four click targets forward to the same onClick, passing the clicked view so the switch
    // in onClick can pick a branch by id.
    view = Utils.findRequiredView(source, R.id.cple_info_balance, "method 'onClick'");
    viewBalance = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cple_info_qubibao, "method 'onClick'");
    viewQubibao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cple_info_icon, "method 'onClick'");
    viewIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cple_info_title, "method 'onClick'");
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CPLEInfoActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_totalCPLE = null;
    target.tv_earnings = null;
    target.tv_cpleBalance = null;
    target.tv_productNo = null;
    target.cple_info_recycler = null;

    // Removing each listener stops the views from keeping a reference to the activity, and the
    // stored view references are then dropped.
    viewBalance.setOnClickListener(null);
    viewBalance = null;
    viewQubibao.setOnClickListener(null);
    viewQubibao = null;
    viewIcon.setOnClickListener(null);
    viewIcon = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
  }
}
