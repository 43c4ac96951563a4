/*
 * Shows a loading message in a centered dialog that cannot be cancelled, built by Dagger with an
 * Activity-qualified context. The text is kept in message and copied into the TextView when
 * onCreate inflates the layout. Because of this, setText works both before and after the dialog is
 * first shown.
 */
package com.dalmeren.qutaxi.model.net;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.injects.QualifierContext;

import javax.inject.Inject;

/**
 *  消息提示框
 */

public class LoadingDialog extends Dialog {

    public static final String LOG_TAG = "LoadingDialog";
    private final Context mContext;
    private static LoadingDialog loadingDialog;

    private String message;
    private TextView content;

    @Inject
    public LoadingDialog(@QualifierContext("Activity") Context context) {
        super(context, R.style.loadDialog);
        mContext = context;
        // The text starts as the loading string resource until setText replaces it.
        message = context.getString(R.string.loading);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.dialog_loading, null);
        content = rootView.findViewById(R.id.tips_msg);
        content.setText(message);


        // The back key cannot dismiss the dialog, so whoever shows it must also close it.
        this.setCancelable(false);

        setContentView(rootView);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // With zero dim the screen behind stays unshaded, and full alpha keeps the dialog opaque.
        lp.dimAmount = 0.0f;
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    /**
     * 设置提示文字
     *
     * @param message
     */
    public void setText(String message) {
        this.message = message;
        // content stays null until onCreate runs; in that case the stored message is applied there
        // instead.
        if (content != null) {
            content.setText(message);
        }
    }
}
