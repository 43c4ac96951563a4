/*
 * Shows the activity_xxxxxxxxxxxxx layout and sets up its title bar with a fixed title.
 */
package com.prirero.mini.activity;

import android.os.Bundle;

import com.prirero.mini.R;
import com.prirero.mini.base.BaseActivity;

public class XxxxxxxxxxxxxActivity extends BaseActivity {

    @Override
    public int getLayoutID() {
        return R.layout.activity_xxxxxxxxxxxxx;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitleBar("申请建群", true, false);
    }
}
