/*
 * First step of password recovery: it collects a name and an id number, rejects either one if it
 * is blank after trimming, and opens QcxForgetPassActivity with both values. Only the submit and
 * close buttons act; initViews does nothing.
 */
package com.dalmeren.qutaxi.views.login;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.ActivityJumpUtil;
import com.dalmeren.qutaxi.utils.StringUtil;

public class QcxForgetPassIdActivity extends BaseActivity {
    @BindView(R.id.forget_pass_name)
    EditText forget_pass_name;
    @BindView(R.id.forget_pass_id)
    EditText forget_pass_id;

    @Override
    protected int getContentRes() {
        return R.layout.activity_forget_pass_id;
    }

    @Override
    protected void onInject() {
        // Only injection is done here; this screen uses no presenter.
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.withdraw_submit)
    void withdraw_submit() {
        // Whitespace-only input counts as empty. The name is checked first, so a submit with both
        // fields blank shows only the name prompt.
        if (StringUtil.isEmpty(forget_pass_name.getText().toString().trim())) {
            showToast(getString(R.string.forget_passid_name));
            return;
        }
        if (StringUtil.isEmpty(forget_pass_id.getText().toString().trim())) {
            showToast(getString(R.string.forget_passid_id));
            return;
        }
        Bundle bundle = new Bundle();
        // Trimmed values are sent under the same keys that QcxForgetPassActivity reads in
        // initViews.
        bundle.putString("forget_pass_id", forget_pass_id.getText().toString().trim());
        bundle.putString("forget_pass_name", forget_pass_name.getText().toString().trim());
        ActivityJumpUtil.next(this, QcxForgetPassActivity.class, bundle, -1);
    }

    @OnClick(R.id.forget_pass_finish)
    void forget_pass_finish() {
        finish();
    }
}
