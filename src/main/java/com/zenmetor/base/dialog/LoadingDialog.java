/*
 * A non-cancelable loading dialog whose image spins endlessly, one linear turn every 1500 ms. The
 * animator is built and started in onCreate and started again in show. It is ended in onStop,
 * cancel, dismiss and setOnDismissListener. The null checks are needed because anim is only
 * assigned once onCreate has run.
 */
package com.zenmetor.base.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zenmetor.base.R;

public class LoadingDialog extends Dialog implements DialogInterface {
    private Context context;
    private ObjectAnimator anim;

    public LoadingDialog(Context context) {
        super(context,R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling setCancelable(false) together with setCanceledOnTouchOutside(false) means
        // neither the back key nor a tap outside can close the dialog; only code can.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        initView();
        setCancelable(false);
    }

    private void initView() {
        View view = findViewById(R.id.imageView3);
        startPropertyAnim(view);
    }

    private void startPropertyAnim(View view) {
        anim = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        anim.setDuration(1500);
        anim.setInterpolator(new LinearInterpolator());
        // INFINITE repeats make the rotation go on until one of the end() calls below.
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.start();
    }

    @Override
    public void show() {
        // On first show, super.show() runs onCreate, which assigns anim, so anim is non-null by
        // the next step; later shows restart an ended animator.
        super.show();
        anim.start();

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (anim!=null) {
            anim.end();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        if (anim!=null) {
            anim.end();
        }
    }

    @Override
    public void dismiss() {

        super.dismiss();
        if (anim!=null) {
            anim.end();
        }
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
        if (anim!=null) {
            anim.end();
        }

    }
}
