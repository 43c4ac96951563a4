package com.prirero.mini.activity;

import android.os.Bundle;

import com.prirero.mini.R;
import com.prirero.mini.base.BaseActivity;

/**
 * Screen with a fixed layout and the title "优惠券" (coupons), like CashAccountActivity.
 */
public class CouponActivity extends BaseActivity {
    @Override
    public int getLayoutID() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitleBar("优惠券");
    }
}
