/*
 * Shows a dialog for choosing an authentication type. Each of the two options opens the same
 * authentication route for a result, passing auditType 1 or 2 and request code 123. The dialog is
 * then cancelled, so the result comes back to the given activity.
 */
package com.zenmetor.base.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetor.base.R;

public class DialogUtil {

    public static void chooseAuthenticationMethod(Activity activity){
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_authentication_type, null);
        AlertDialog dialog = new AlertDialog.Builder(activity,R.style.dialog).setView(view).show();
        view.findViewById(R.id.linearLayout_authenticaation_drive).setOnClickListener(v -> {
            ARouter.getInstance().build("/driver/activity/authentication")
                    .withInt("auditType",1).navigation(activity,123);
            dialog.cancel();
        });
        view.findViewById(R.id.linearLayout_authenticaation_company).setOnClickListener(v -> {
            ARouter.getInstance().build("/driver/activity/authentication")
                    .withInt("auditType",2).navigation(activity,123);
            dialog.cancel();
        });
    }
}
