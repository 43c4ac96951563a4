/*
 * Shows the account screen layout with a title bar whose text is set in initView.
 */
package com.prirero.mini.activity;

import android.os.Bundle;

import com.prirero.mini.R;
import com.prirero.mini.base.BaseActivity;

public class CashAccountActivity extends BaseActivity {
    @Override
    public int getLayoutID() {
        return R.layout.activity_cash_account;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitleBar("修改账号",true,false);
    }
}
