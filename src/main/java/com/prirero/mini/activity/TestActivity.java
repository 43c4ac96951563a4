/*
 * Test screen whose layout holds two clickable views; ButterKnife's @OnClick wires each one to
 * show a different fixed toast.
 */
package com.prirero.mini.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.prirero.mini.R;
import com.prirero.mini.base.BaseActivity;
import com.prirero.mini.utils.ToastUtil;

public class TestActivity extends BaseActivity {


    @OnClick(R.id.test_1)
    void test1() {

        ToastUtil.showToast("第一个");

    }

    @OnClick(R.id.test_2)
    void test2() {

        ToastUtil.showToast("第二个");

    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_test;
    }

    @Override
    public void initView(Bundle savedInstanceState) {


    }

}
