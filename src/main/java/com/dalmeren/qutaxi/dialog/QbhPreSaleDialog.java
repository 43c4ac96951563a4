/*
 * A centered dialog that shows the dialog_qbh_pre_sale layout and closes when its image is tapped,
 * on a back press or on a touch outside. BaseDialog drives it through the overridden hooks, and
 * the image click reaches onClick through the binding class.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.dalmeren.qutaxi.R;

public class QbhPreSaleDialog extends BaseDialog {

    @Override
    public void initView(View view) {
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        // Unlike the list variant, this dialog closes on both outside touches and back presses.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_qbh_pre_sale;
    }

    @Override
    public int getTheme() {
        return 0;
    }


    @OnClick({R.id.dialog_qbh_pre_sale_image})
    public void onClick(View view) {
        // Only the image id is bound to this method, so the switch has a single real case.
        switch (view.getId()) {
            case R.id.dialog_qbh_pre_sale_image:
                dismiss();
                break;
            default:
                break;
        }
    }
}
