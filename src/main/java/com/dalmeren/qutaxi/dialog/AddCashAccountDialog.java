/*
 * Bottom-anchored dialog with two rows. The bank row only shows a toast. The checkAliPay row opens
 * AddBankAccountActivity for a result with request code CHANGE_ACCOUNT and accountType 0, then
 * closes the dialog.
 */
package com.dalmeren.qutaxi.dialog;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.BankAccount;
import com.dalmeren.qutaxi.views.mine.AddBankAccountActivity;

public class AddCashAccountDialog extends BaseDialog {
    /**
     * Request code 20 passed to startActivityForResult; whichever onActivityResult handles the
     * reply has to compare against this same value.
     */
    public static final int CHANGE_ACCOUNT = 20;

    @Override
    public void initView(View view) {
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public int getLayoutId() {
        return  R.layout.dialog_add_cash_account;
    }


    int type = 0;

    private BankAccount account;

    @OnClick(R.id.dialog_add_cash_account_bank_view)
    void checkBand(){
        ToastUtils.show(getString(R.string.qcx_bzc));
    }

    @OnClick(R.id.dialog_add_cash_account_alipay_view)
    void checkAliPay(){
        type = 0;
        Intent intent = new Intent(getContext(),AddBankAccountActivity.class);
        intent.putExtra("accountType",0);
        startActivityForResult(intent,CHANGE_ACCOUNT);
        // dismiss resolves to BaseDialog's override, which uses dismissAllowingStateLoss, and runs
        // after the activity launch has been requested.
        dismiss();
    }

}
