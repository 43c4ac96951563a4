/*
 * Shows one face image, which Glide loads from the string given to setFaceImage. A close button
 * dismisses, and a start button passes the dialog to the caller's listener.
 */
package com.dalmeren.qutaxi.dialog;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalmeren.qutaxi.R;

/**
 * Shows the driver's registered face photo (a URL or a local path) before the face check; the
 * button hands over to the screen, which starts the liveness check and dismisses.
 */
public class QcxFaceImageDialog extends BaseDialog {

    private String faceImage;
    private BottomListener leftBottomListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_face_image;
    }

    @Override
    public void initView(View view) {
        ImageView image = view.findViewById(R.id.dialog_face_image_image);
        // Glide.with(this) ties the load to this dialog's lifecycle; the user icon is shown while
        // the image loads and when the load fails.
        Glide.with(this).load(faceImage).placeholder(R.mipmap.qcx_user_icon).error(R.mipmap.qcx_user_icon).into(image);
        view.findViewById(R.id.dialog_face_image_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.dialog_face_image_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the start button does nothing and the dialog stays open.
                if (leftBottomListener != null) {
                    leftBottomListener.onClick(QcxFaceImageDialog.this);
                }
            }
        });
    }

    /**
     * Read once in initView, so it has to be set before the dialog is shown.
     */
    public QcxFaceImageDialog setFaceImage(String faceImage) {
        this.faceImage = faceImage;
        return this;
    }

    public QcxFaceImageDialog setLeftText(BottomListener leftBottomListener) {
        this.leftBottomListener = leftBottomListener;
        return this;
    }

    public interface BottomListener {
        void onClick(QcxFaceImageDialog dialog);
    }
}
