/*
 * Bottom sheet that shows one phone number and lets the user call it or cancel. setPhone has to
 * run before the sheet is shown, because initView copies the number into the text view only once.
 * Tapping the number checks the CALL_PHONE permission and then either asks for it or places the
 * call through ConstantString.callPhone and closes. Unlike the status sheet, this one also closes
 * on an outside tap or the back key.
 */
package com.dalmeren.qutaxi.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.wxapi.ConstantString;

public class QcxPhoneDialog extends BaseDialog {

    @BindView(R.id.dialog_phone_tv)
    TextView dialog_phone_tv;
    private String phone;
    private OnClickListener travelNoneListener;

    public interface OnClickListener {
        public void updateOnClick(QcxPhoneDialog dialog);

        public void cancelOnClick(QcxPhoneDialog dialog);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qcx_dialog_phone;
    }


    @Override
    public void initView(View view) {
        dialog_phone_tv.setText(phone);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(value = {R.id.dialog_phone_cancel, R.id.dialog_phone_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_phone_cancel:
                dismiss();
                break;
            case R.id.dialog_phone_tv:
                // The permission is checked on every tap, so a call goes out only once the
                // permission is granted.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // In this branch the sheet stays open, so after granting the permission the
                    // user taps the number again to call; 18 is the request code passed with the
                    // permission request.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 18);
                } else {
                    // The number is dialed before dismiss, while getActivity is still available.
                    ConstantString.callPhone(getActivity(), phone);
                    dismiss();
                }
                break;
        }
    }

    public QcxPhoneDialog travelNoneOnListener(OnClickListener travelNoneListener) {
        this.travelNoneListener = travelNoneListener;
        return this;
    }


    //点击外部和返回键可关闭
    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * Returns this so the setter can be chained on creation, as in new
     * QcxPhoneDialog().setPhone(...).show(...).
     */
    public QcxPhoneDialog setPhone(String phone) {
        this.phone = phone;
        return this;
    }

}
