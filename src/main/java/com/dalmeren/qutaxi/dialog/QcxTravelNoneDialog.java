/*
 * A bottom-anchored dialog that offers two actions plus a dismiss area. travelType picks the
 * wording: 1 shows photo-album and take-picture labels, and any other value shows update and
 * cancel labels with the cancel text in red. Taps on the two actions go to one OnClickListener
 * with a separate method for each. The dismiss area closes the dialog directly.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;

/**
 * describe：QcxTravelNoneDialog
 * 修改 或者取消 二级按钮
 */
public class QcxTravelNoneDialog extends BaseDialog {
    @BindView(R.id.dialog_travel_none_update)
    TextView dialog_travel_none_update;

    @BindView(R.id.dialog_travel_none_cancel)
    TextView dialog_travel_none_cancel;

    /**
     * One listener serves both buttons; while it is null, neither button does anything.
     */
    private OnClickListener travelNoneListener;

    //类型 0行程页发修改、取消 1个人信息修改头像
    private int travelType;

    @Override
    public void initView(View view) {


        // Only the value 1 selects the photo labels; the default 0, and any other number, falls to
        // the else branch.
        if (travelType == 1) {
            dialog_travel_none_update.setText(R.string.qcx_photo_album);
            dialog_travel_none_cancel.setText(R.string.qcx_take_picture);
            dialog_travel_none_cancel.setTextColor(getResources().getColor(R.color.qcx_text_one_color));
        }else {
            dialog_travel_none_update.setText(R.string.travel_none_update);
            dialog_travel_none_cancel.setText(R.string.travel_none_cancel);
            // The cancel colour is parsed from a fixed literal here, while the photo branch reads
            // a colour resource.
            dialog_travel_none_cancel.setTextColor(Color.parseColor("#FF404C"));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @OnClick({R.id.dialog_travel_none_update, R.id.dialog_travel_none_cancel,
            R.id.dialog_travel_none_dis})
    public void onClick(View v) {
        switch (v.getId()) {
            // This is the only branch that closes the dialog; update and cancel leave dismissal to
            // the listener.
            case R.id.dialog_travel_none_dis:
                dismiss();
                break;
            case R.id.dialog_travel_none_update:
                if (null != travelNoneListener) {
                    travelNoneListener.updateOnClick(this);
                }
                break;
            case R.id.dialog_travel_none_cancel:
                if (null != travelNoneListener) {
                    travelNoneListener.cancelOnClick(this);
                }
                break;

        }
    }


    /**
     * Read only in initView, so it must be set before the dialog is shown.
     */
    public QcxTravelNoneDialog setTravelType(int travelType) {
        this.travelType = travelType;
        return this;
    }

    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        // Outside touches and the back key also close the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    public QcxTravelNoneDialog travelNoneOnListener(OnClickListener listener) {
        travelNoneListener = listener;
        return this;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qcx_dialog_travel_none;
    }

    public interface OnClickListener {
        /**
         * 修改点击
         *
         * @param qcxTravelNoneDialog
         */
        void updateOnClick(QcxTravelNoneDialog qcxTravelNoneDialog);

        /**
         * 取消点击
         *
         * @param qcxTravelNoneDialog
         */
        void cancelOnClick(QcxTravelNoneDialog qcxTravelNoneDialog);


    }

}
