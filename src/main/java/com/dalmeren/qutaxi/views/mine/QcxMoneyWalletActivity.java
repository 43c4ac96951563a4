/*
 * Screen that shows the wallet address stored under the "qcx_wallet" preference and offers a back
 * button and a customer-service call. It uses BaseActivity's inject, layout and initViews hooks
 * without a presenter.
 */
package com.dalmeren.qutaxi.views.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.utils.SpUtils;

public class QcxMoneyWalletActivity extends BaseActivity {


    @BindView(R.id.money_wallet_yes_tv)
    TextView money_wallet_yes_tv;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        // Falls back to an empty string, so the text view is blank when no address has been saved.
        String wallet = SpUtils.getPreferences("qcx_wallet", "");
        money_wallet_yes_tv.setText(wallet);
    }

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_money_wallet_yes;
    }

    @OnClick({R.id.iv_back,R.id.money_wallet_yes_kf})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.money_wallet_yes_kf:
                //联系客服
                new QcxPhoneDialog().setPhone("4000000000").show(getSupportFragmentManager(), "");
                break;
        }

    }
}
