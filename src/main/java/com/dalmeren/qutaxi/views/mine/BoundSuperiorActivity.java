/*
 * Takes an inviter code typed by the user and, after a confirming bottom dialog, sends it through
 * ApiWrapper.userBindFid. A text watcher restyles the submit button after each edit, so the button
 * looks active only while the trimmed input is non-empty. The click handler repeats that empty
 * check itself and shows a toast instead of opening the dialog. A successful response sets
 * RESULT_OK and closes the screen, and an error shows its message.
 */
package com.dalmeren.qutaxi.views.mine;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.BaseActivity;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxBottomDialog;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Binds the current user to an inviter code entered by hand once the user confirms, and returns
 * RESULT_OK when the binding succeeds.
 */
public class BoundSuperiorActivity extends BaseActivity {
    @BindView(R.id.bound_superior_input_code)
    EditText bound_superior_input_code;

    @BindView(R.id.bound_superior_submit)
    TextView tv_submit;

    /**
     * Only afterTextChanged acts, so the button style is recomputed from the final text after
     * every edit, whether typed or pasted.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            setSubmitButtonBackground();
        }
    };

    @Override
    protected int getContentRes() {
        return R.layout.activity_bound_superior;
    }

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle("");
        titleView.get().setSimpleBack();
        bound_superior_input_code.addTextChangedListener(mTextWatcher);
    }

    /**
     * 判断邀请人如有值，则背景设置为可点击
     */
    private void setSubmitButtonBackground() {
        // Trimming means input made only of spaces still counts as empty; for example "  " keeps
        // the faded background.
        if (TextUtils.isEmpty(bound_superior_input_code.getText().toString().trim())) {
            // 不能编辑
            tv_submit.setBackgroundResource(R.drawable.qcx_bg_5778ff_80);
        } else {
            // 可编辑
            tv_submit.setBackgroundResource(R.drawable.qcx_bg_5778ff_to_8099ff);
        }
    }

    @OnClick(R.id.bound_superior_submit)
    void onSubmitClick() {
        // 提交
        if (TextUtils.isEmpty(bound_superior_input_code.getText().toString().trim())) {
            showToast(getString(R.string.please_invite_ma));
            return;
        }

        // The user confirms first, as a binding cannot be undone; only then is the trimmed code
        // sent to the server on the io scheduler, and the result is handled on the main thread.
        QcxBottomDialog dialog = new QcxBottomDialog()
                .setTitle(getString(R.string.invite_person_no))
                .setLeftText(getString(R.string.recharge_qx), new QcxBottomDialog.BottomListener() {
                    @Override
                    public void onClick(QcxBottomDialog dialog) {

                        // The left button only closes the dialog; no request is sent.
                        dialog.dismiss();
                    }
                })
                .setRightText(getString(R.string.add_bank_qr), new QcxBottomDialog.BottomListener() {
                    @Override
                    public void onClick(QcxBottomDialog dialog) {
                        dialog.dismiss();
                        // The dialog is dismissed before the request starts, so it cannot be used
                        // to send the same code twice.
                        ApiWrapper.getInstance().userBindFid(bound_superior_input_code.getText().toString().trim())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<Object>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On failure the error's message is shown and the screen
                                        // stays open, so the user can correct the code and submit
                                        // again.
                                        showToast(e.getMessage());
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        // Any emitted value counts as success; its content is not
                                        // read.
                                        showToast(getString(R.string.bd_success));
                                        setResult(Activity.RESULT_OK);
                                        finish();

                                    }
                                });
                    }
                });
        dialog.show(getSupportFragmentManager(), "");

    }
}
