/*
 * Binds PayActivity's views and click handlers for ButterKnife: the constructor looks up each view
 * in the activity's decor view, stores it into the matching field, and attaches debounced click
 * listeners that call the activity's handler methods. unbind() reverses this by nulling the fields
 * and removing the listeners, so it must follow the constructor and may run only once. The
 * clickable views are also kept in private fields so their listeners can be removed after the
 * activity fields have been cleared.
 */
package com.zenmetor.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetor.base.widget.SwitchView;
import com.zenmetor.client.R;

public class PayActivity_ViewBinding implements Unbinder {
    private PayActivity target;

    @UiThread
    public PayActivity_ViewBinding(PayActivity target) {
        // Without an explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // the quoted text names the field in that error.
        target.pay_time = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'pay_time'", TextView.class);
        target.pay_dsc = Utils.findRequiredViewAsType(source, R.id.pay_dsc, "field 'pay_dsc'", TextView.class);
        target.pay_price = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'pay_price'", TextView.class);
        target.discount_price = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discount_price'", TextView.class);
        target.pay_cis = Utils.findRequiredViewAsType(source, R.id.pay_cis, "field 'pay_cis'", TextView.class);
        target.pay_dic = Utils.findRequiredViewAsType(source, R.id.pay_dic, "field 'pay_dic'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.next_btn_buy, "field 'next_btn_buy' and method 'OnNext_Btn_Buy'");
        target.next_btn_buy = Utils.castView(view, R.id.next_btn_buy, "field 'next_btn_buy'", Button.class);
        // Kept here because unbind() must reach the view after target.next_btn_buy has been set to
        // null.
        nextBtnBuyView = view;
        // DebouncingOnClickListener drops repeat clicks arriving in quick succession before
        // calling the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnNext_Btn_Buy();
            }
        });
        target.v_layout = Utils.findRequiredView(source, R.id.pay_cis_layout, "field 'v_layout'");
        target.pay_cis_layout_l = Utils.findRequiredView(source, R.id.pay_cis_layout_l, "field 'pay_cis_layout_l'");
        target.switch_baoxian = Utils.findRequiredViewAsType(source, R.id.switch_baoxian, "field 'switch_baoxian'", SwitchView.class);
        // Bound only for its click handler, so no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.baoxian_info, "method 'baoxian_info'");
        baoxianInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.baoxian_info();
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_alipay, "method 'pay_alipay'");
        payAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pay_alipay();
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_wechat, "method 'pay_wechat'");
        payWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pay_wechat();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayActivity target = this.target;
        // A second unbind() call fails here, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pay_time = null;
        target.pay_dsc = null;
        target.pay_price = null;
        target.discount_price = null;
        target.pay_cis = null;
        target.pay_dic = null;
        target.next_btn_buy = null;
        target.v_layout = null;
        target.pay_cis_layout_l = null;
        target.switch_baoxian = null;

        // Removing the listeners releases the anonymous classes that hold the activity.
        nextBtnBuyView.setOnClickListener(null);
        nextBtnBuyView = null;
        baoxianInfoView.setOnClickListener(null);
        baoxianInfoView = null;
        payAlipayView.setOnClickListener(null);
        payAlipayView = null;
        payWechatView.setOnClickListener(null);
        payWechatView = null;
    }

    private View nextBtnBuyView;
    private View baoxianInfoView;
    private View payAlipayView;
    private View payWechatView;
}
