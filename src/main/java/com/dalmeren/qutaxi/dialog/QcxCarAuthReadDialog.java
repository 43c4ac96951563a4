/*
 * A bottom-aligned dialog that shows the qcx_dialog_car_auth_read layout at content width on the
 * qcx_bg_circular_white background. Back presses and outside touches are ignored, so tapping the
 * OK button, which calls dismiss, is the dialog's own way to close.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.dalmeren.qutaxi.R;

public class QcxCarAuthReadDialog extends BaseDialog {

    @Override
    public void initView(View view) {
        setGravity(Gravity.BOTTOM);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        // Both are turned off so the user has to press OK.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qcx_dialog_car_auth_read;
    }

    @Override
    public int getTheme() {
        return 0;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getBackgroundDrawableResource() {
        return R.drawable.qcx_bg_circular_white;
    }

    @OnClick({R.id.dialog_car_auth_read_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_car_auth_read_ok:
                dismiss();
                break;
            default:
                break;
        }
    }
}
