package com.dalmeren.qutaxi.views.mine;

import android.view.View;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;

/**
 * Shown after a recharge has been submitted: the recharge waits for review, and the button goes
 * back.
 */
public class RechargeResultActivity extends BaseActivity {

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_recharge_result;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.recharge_tv));
        titleView.get().setSimpleBack();
        findViewById(R.id.recharge_result_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
