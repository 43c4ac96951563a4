/*
 * Shows a centered confirmation dialog that back presses and outside touches cannot close. Chained
 * setters store the title, message, button texts and HintListener callbacks before the view is
 * built. initView shows a single confirm button when the one-button text is non-empty; otherwise
 * it shows a cancel button and a sure button, with default labels for empty texts. Each button
 * passes the dialog to its listener, and nothing dismisses it automatically.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;

public class QcxHintDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_message)
    TextView mMessage;
    @BindView(R.id.cancle_btn)
    Button mCancle;
    @BindView(R.id.sure_btn)
    Button mSure;
    @BindView(R.id.confirm_btn)
    Button mConfirm;
    @BindView(R.id.btn)
    LinearLayout btnlayout;
    @BindView(R.id.scop)
    LinearLayout scopLayout;
    @BindView(R.id.scop_edit)
    EditText editScop;

    private String title;
    private String message;
    private String leftTv;
    private String rightTv;
    private String oneTv;

    /**
     * Each may be null; a tap on a button whose listener is null does nothing, and the dialog
     * stays open.
     */
    private HintListener leftHintListener;
    private HintListener rightHintListener;
    private HintListener oneHintListener;

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qcx_hint_dialog;
    }

    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        // With both disabled, the dialog closes only when code calls dismiss, for example from a
        // listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    @Override
    public void initView(View view) {
        // TextUtils.isEmpty treats null and "" alike, so an unset title shows
        // R.string.hint_dialog_ts.
        if (TextUtils.isEmpty(title)) {
            mTitle.setText(R.string.hint_dialog_ts);
        } else {
            mTitle.setText(title);
        }
        if (TextUtils.isEmpty(message)) {
            mMessage.setVisibility(View.GONE);
        } else {
            mMessage.setVisibility(View.VISIBLE);
            mMessage.setText(message);
        }
        // Example: setOneText("OK", l) shows only mConfirm labelled OK, hides the button row and
        // ignores any left or right texts; with oneTv null, both row buttons show.
        if (TextUtils.isEmpty(oneTv)) {
            mConfirm.setVisibility(View.GONE);
            btnlayout.setVisibility(View.VISIBLE);
            mCancle.setVisibility(View.VISIBLE);
            mSure.setVisibility(View.VISIBLE);
            // An empty left text keeps its listener, so setLeftText(null, l) gives the default
            // cancel label with a working callback.
            if (TextUtils.isEmpty(leftTv)) {
                mCancle.setText(getContext().getString(R.string.recharge_qx));
            } else {
                mCancle.setText(leftTv);
            }
            if (TextUtils.isEmpty(rightTv)) {
                mSure.setText(getContext().getString(R.string.bottom_dialog_sure));
            } else {
                mSure.setText(rightTv);
            }
        } else {
            mConfirm.setVisibility(View.VISIBLE);
            btnlayout.setVisibility(View.GONE);
            mCancle.setVisibility(View.GONE);
            mSure.setVisibility(View.GONE);
            mConfirm.setText(oneTv);
        }
    }

    @OnClick(R.id.cancle_btn)
    void close() {
        if (leftHintListener != null) {
            leftHintListener.onClick(this);
        }
    }

    @OnClick(R.id.sure_btn)
    void sure() {
        if (rightHintListener != null) {
            rightHintListener.onClick(this);
        }
    }

    @OnClick(R.id.confirm_btn)
    void oneListener() {
        if (oneHintListener != null) {
            oneHintListener.onClick(this);
        }
    }

    public QcxHintDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public QcxHintDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Sets text and listener together; null text keeps the default label, and a null listener
     * makes the button inert.
     */
    public QcxHintDialog setLeftText(String leftTv, HintListener leftHintListener) {
        this.leftTv = leftTv;
        this.leftHintListener = leftHintListener;
        return this;
    }

    public QcxHintDialog setRightText(String rightTv, HintListener rightHintListener) {
        this.rightTv = rightTv;
        this.rightHintListener = rightHintListener;
        return this;
    }

    public QcxHintDialog setOneText(String oneTv, HintListener oneHintListener) {
        this.oneTv = oneTv;
        this.oneHintListener = oneHintListener;
        return this;
    }

    public interface HintListener {
        void onClick(QcxHintDialog dialog);
    }

}
