/*
 * Shows a centered result dialog after a spin, filling four text views from a TurntableEndBean and
 * reporting the claim tap to a listener. Callers set the bean and the listener through the chained
 * setters before the view is built. initView reads the bean only once, so a later setEndBean call
 * does not refresh the text. Cancelling by the back button or an outside tap is turned off.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.model.bean.TurntableEndBean;

/**
 * 转盘结束弹框
 */
public class QcxTurntableEndDialog extends BaseDialog {
    @BindView(R.id.dialog_turntable_end_bl)
    TextView dialog_turntable_end_bl;
    @BindView(R.id.dialog_turntable_end_current)
    TextView dialog_turntable_end_current;
    @BindView(R.id.dialog_turntable_end_result)
    TextView dialog_turntable_end_result;
    @BindView(R.id.dialog_turntable_end_get)
    TextView dialog_turntable_end_get;
    private TurntableEndDialogListener listener;
    private TurntableEndBean turntableEndBean;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_turntable_end;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View view) {
        // With no bean set, the four texts keep whatever the layout gives them, but the claim tap
        // is still wired.
        if (turntableEndBean != null) {
            dialog_turntable_end_bl.setText(turntableEndBean.prizeRate + getString(R.string.turntable_end_hao));
            // Builds label + amount + space + unit. For example, stakeNum 10 and stakeUnit U give
            // the label followed by "10 U".
            dialog_turntable_end_current.setText(getString(R.string.turntable_end_bc) + turntableEndBean.stakeNum + " " + turntableEndBean.stakeUnit);
            dialog_turntable_end_result.setText(getString(R.string.turntable_end_zz) + turntableEndBean.prizeNum + " " + turntableEndBean.prizeUnit);
            // Shows the same prize amount and unit as the result line, but with a different label.
            dialog_turntable_end_get.setText(getString(R.string.turntable_end_lq) + turntableEndBean.prizeNum + " " + turntableEndBean.prizeUnit);
        }

        dialog_turntable_end_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set, the tap is ignored.
                if (listener != null) {
                    listener.successGet(QcxTurntableEndDialog.this);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        //设置窗口是否可以被取消
        dialog.setCanceledOnTouchOutside(false);
        //设置窗口是否可以被取消
        dialog.setCancelable(false);
    }

    public QcxTurntableEndDialog setEndBean(TurntableEndBean messages) {
        this.turntableEndBean = messages;
        return this;
    }

    public QcxTurntableEndDialog setListener(TurntableEndDialogListener listener) {
        this.listener = listener;
        return this;
    }


    public interface TurntableEndDialogListener {
        void successGet(QcxTurntableEndDialog dialog);
    }
}
