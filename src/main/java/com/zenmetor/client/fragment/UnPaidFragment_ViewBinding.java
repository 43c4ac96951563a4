package com.zenmetor.client.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmetor.base.widget.CustomListView;
import com.zenmetor.base.widget.LoadingLayout;
import com.zenmetor.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Looks up twelve views of UnPaidFragment in the source view and stores each one in the fragment's
 * field of the matching type. A view that is missing or of another type fails the lookup, and the
 * message names the field. No listeners are attached here, because the fragment sets up its own
 * clicks in initView. unbind() can run only once: it clears every field, and a second call throws.
 */
public class UnPaidFragment_ViewBinding implements Unbinder {
  private UnPaidFragment target;

  @UiThread
  public UnPaidFragment_ViewBinding(UnPaidFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.order_item_load, "field 'loadingLayout'", LoadingLayout.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.item_traver_pay, "field 'pay'", Button.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.un_play_date, "field 'date'", CustomListView.class);
    target.exit = Utils.findRequiredViewAsType(source, R.id.item_traver_un_pay, "field 'exit'", TextView.class);
    target.orderItemStart = Utils.findRequiredViewAsType(source, R.id.order_item_start2, "field 'orderItemStart'", TextView.class);
    target.orderItemEnd = Utils.findRequiredViewAsType(source, R.id.order_item_end, "field 'orderItemEnd'", TextView.class);
    target.orderItemEndTime = Utils.findRequiredViewAsType(source, R.id.order_item_end_time, "field 'orderItemEndTime'", TextView.class);
    target.orderItemPj = Utils.findRequiredViewAsType(source, R.id.item_traver_pj, "field 'orderItemPj'", TextView.class);
    target.itemTraverIcon = Utils.findRequiredViewAsType(source, R.id.item_traver_icon, "field 'itemTraverIcon'", CircleImageView.class);
    target.itemTraverName = Utils.findRequiredViewAsType(source, R.id.item_traver_name, "field 'itemTraverName'", TextView.class);
    target.itemTraverSex = Utils.findRequiredViewAsType(source, R.id.item_traver_sex, "field 'itemTraverSex'", ImageView.class);
    target.itemTraverCarInfo = Utils.findRequiredViewAsType(source, R.id.item_traver_car_info, "field 'itemTraverCarInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnPaidFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail at the check above. The fragment's null
    // checks on pay and loadingLayout rely on the fields being cleared afterwards.
    this.target = null;

    target.loadingLayout = null;
    target.pay = null;
    target.date = null;
    target.exit = null;
    target.orderItemStart = null;
    target.orderItemEnd = null;
    target.orderItemEndTime = null;
    target.orderItemPj = null;
    target.itemTraverIcon = null;
    target.itemTraverName = null;
    target.itemTraverSex = null;
    target.itemTraverCarInfo = null;
  }
}
