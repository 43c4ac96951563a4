/*
 * Two-button result dialog that neither the back key nor a touch outside can close, so the driver
 * has to pick a button. Each button passes the dialog to its listener, which is then in charge of
 * dismissing it.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.view.View;

import com.dalmeren.qutaxi.R;

/**
 * Tells the driver that the face check did not match. The left button is for trying again, the
 * right one for going on anyway; only the buttons close it, each through its listener.
 */
public class QcxFaceImageFailDialog extends BaseDialog {

    private BottomListener leftBottomListener;
    private BottomListener rightBottomListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_face_image_fail;
    }

    @Override
    protected void initDialog(Dialog dialog) {
        // super runs first so the base setup happens; the two calls after it then override the
        // cancel behaviour, with setCancelable(false) blocking back and
        // setCanceledOnTouchOutside(false) blocking outside taps.
        super.initDialog(dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.dialog_face_image_fail_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the tap a no-op; because back and outside taps are
                // blocked, the dialog then stays until code dismisses it.
                if (leftBottomListener != null) {
                    leftBottomListener.onClick(QcxFaceImageFailDialog.this);
                }
            }
        });
        view.findViewById(R.id.dialog_face_image_fail_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightBottomListener != null) {
                    rightBottomListener.onClick(QcxFaceImageFailDialog.this);
                }
            }
        });
    }

    /**
     * Takes only the listener; the button keeps the text from the layout.
     */
    public QcxFaceImageFailDialog setLeftText(BottomListener leftBottomListener) {
        this.leftBottomListener = leftBottomListener;
        return this;
    }

    public QcxFaceImageFailDialog setRightText(BottomListener rightBottomListener) {
        this.rightBottomListener = rightBottomListener;
        return this;
    }

    public interface BottomListener {
        void onClick(QcxFaceImageFailDialog dialog);
    }
}
