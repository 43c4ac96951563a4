/*
 * Base for the app's dialog fragments; subclasses supply a layout id and an initView hook.
 * onCreateView inflates the layout, binds it through ButterKnife and runs initView. onStart then
 * sizes, places, dims and backs the window from overridable getters, and onDestroyView unbinds.
 * show is replaced to skip duplicate requests and to add the fragment with a commit that tolerates
 * saved state; dismiss likewise allows state loss. The isShow flag is shared by show, onCreateView
 * and onDestroyView.
 */
package com.dalmeren.qutaxi.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalmeren.qutaxi.R;

import java.lang.reflect.Field;

public abstract class BaseDialog extends DialogFragment {
    private Unbinder bind;
    /**
     * While true, show returns at once; show sets it, a one-second timer clears it, onCreateView
     * sets it and onDestroyView clears it.
     */
    private boolean isShow = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        bind = ButterKnife.bind(this, view);
        // The Dialog itself is later made cancelable, including by touching outside, in onStart.
        setCancelable(false);
        initView(view);
        isShow = true;
        return view;
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
        isShow = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        if (dialog != null) {
            // The initDialog hook runs before window attributes are applied, so subclasses can
            // adjust the Dialog first.
            initDialog(dialog);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // With the defaults the window is MATCH_PARENT wide, WRAP_CONTENT high and
                // centred; AddCashAccountDialog calls setGravity(BOTTOM) in initView, which runs
                // in onCreateView before onStart, so BOTTOM is applied here.
                params.width = getWidth();
                params.height = getHeight();
                params.gravity = getGravity();
                window.setDimAmount(getDimAmount());
                window.setAttributes(params);
                window.setBackgroundDrawableResource(getBackgroundDrawableResource());
            }
        }
    }

    public int getBackgroundDrawableResource() {
        return R.drawable.base_dialog_bg;
    }

    /**
     * Read only in onStart, so a change must happen before then to affect the window.
     */
    private int gravity = Gravity.CENTER;

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    protected void initDialog(Dialog dialog) {
    }

    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void dismiss() {
        // Dismissing with state loss allowed avoids the exception raised when the host has already
        // saved its state.
        super.dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Example: two show calls 200 ms apart, so the second returns here. The timer clears
        // isShow one second later even if onCreateView set it meanwhile; after that the isAdded
        // and tag checks block duplicates.
        if (isShow) {
            return;
        }
        isShow = true;
        // Ignore repeated show calls within one second
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isShow = false;
            }
        }, 1000);
        if (isAdded()) {
            return;
        }
        // A fragment already registered under the same tag blocks the add; with a null or empty
        // tag this check is skipped.
        if (!TextUtils.isEmpty(tag)) {
            Fragment f = manager.findFragmentByTag(tag);
            if (null != f) {
                return;
            }
        }

        // Set DialogFragment's internal state flags as show() would
        try {
            // Reflection sets DialogFragment's private mDismissed to false and mShownByMe to true,
            // the flags its own show sets, so later dismissal treats the dialog as shown. If a
            // field is not found, the stack trace is printed and the fragment is still added.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            dismissed.setAccessible(true);
            shownByMe.setAccessible(true);
            dismissed.set(this, false);
            shownByMe.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Allowing state loss lets show run even after the host's state was saved.
        ft.commitAllowingStateLoss();
    }

    public float getDimAmount() {
        return 0.5f;
    }

    @Override
    public int getTheme() {
        // Every subclass uses this theme unless it overrides getTheme.
        return R.style.style_bottom_dialog;
    }
}
