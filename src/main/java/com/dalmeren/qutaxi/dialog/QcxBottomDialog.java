/*
 * A bottom-aligned confirm dialog with a title and two buttons. The caller sets their texts and
 * click callbacks through chained setters before the dialog is shown. initView fills the three
 * TextViews, falling back to an empty title and to string resources when a button text is missing.
 * A button tap hands the dialog to the matching BottomListener, and onClick never calls dismiss,
 * so a listener that wants the dialog gone dismisses the dialog it receives. A back press or an
 * outside touch closes it.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.utils.StringUtil;

public class QcxBottomDialog extends BaseDialog {
    @BindView(R.id.dialog_bottom_tv)
    TextView dialog_bottom_tv;

    @BindView(R.id.dialog_bottom_cancel)
    TextView dialog_bottom_cancel;

    @BindView(R.id.dialog_bottom_sure)
    TextView dialog_bottom_sure;

    /**
     * Only initView and onClick read these fields; setting them after initView does not change
     * texts that are already shown.
     */
    private String title;
    private String leftTv;
    private BottomListener leftBottomListener;
    private String rightTv;
    private BottomListener rightBottomListener;

    @Override
    public void initView(View view) {
        // A null or empty title shows as blank text.
        if (StringUtil.isEmpty(title)) {
            dialog_bottom_tv.setText("");
        } else {
            dialog_bottom_tv.setText(title);
        }

        // A null or empty left text falls back to the recharge_qx string; any listener given with
        // it is still used.
        if (TextUtils.isEmpty(leftTv)) {
            dialog_bottom_cancel.setText(getContext().getString(R.string.recharge_qx));
        } else {
            dialog_bottom_cancel.setText(leftTv);
        }

        if (TextUtils.isEmpty(rightTv)) {
            dialog_bottom_sure.setText(R.string.bottom_dialog_sure);
        } else {
            dialog_bottom_sure.setText(rightTv);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initDialog(Dialog dialog) {
        super.initDialog(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Each setter returns this so calls can be chained.
     */
    public QcxBottomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public QcxBottomDialog setLeftText(String leftTv, BottomListener leftBottomListener) {
        this.leftTv = leftTv;
        this.leftBottomListener = leftBottomListener;
        return this;
    }

    public QcxBottomDialog setRightText(String rightTv, BottomListener rightBottomListener) {
        this.rightTv = rightTv;
        this.rightBottomListener = rightBottomListener;
        return this;
    }

    @OnClick({R.id.dialog_bottom_cancel, R.id.dialog_bottom_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_bottom_cancel:
                // With no listener the tap does nothing and the dialog stays open.
                if (leftBottomListener != null) {
                    leftBottomListener.onClick(this);
                }
                break;
            case R.id.dialog_bottom_sure:
                if (rightBottomListener != null) {
                    rightBottomListener.onClick(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The callback receives the dialog itself, so the caller can dismiss it from inside the
     * callback.
     */
    public interface BottomListener {
        void onClick(QcxBottomDialog dialog);
    }

}
