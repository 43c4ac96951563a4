/*
 * Runs AuthenticationActivity.showPictureDialog only once the camera permission and both storage
 * permissions are granted. showPictureDialogWithCheck opens the dialog at once when all three are
 * held, and otherwise requests them under code 0. The activity forwards the outcome to
 * onRequestPermissionsResult, which opens the dialog on a full grant and calls notPermission
 * otherwise.
 */
package com.zenmetor.driver.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AuthenticationActivityPermissionsDispatcher {
    /**
     * Request code 0 identifies this request. Any other code falls to the default branch and is
     * ignored.
     */
    private static final int REQUEST_SHOWPICTUREDIALOG = 0;

    private static final String[] PERMISSION_SHOWPICTUREDIALOG = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private AuthenticationActivityPermissionsDispatcher() {
    }

    static void showPictureDialogWithCheck(AuthenticationActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWPICTUREDIALOG)) {
            target.showPictureDialog();
        } else {
            ActivityCompat.requestPermissions(
                    target, PERMISSION_SHOWPICTUREDIALOG, REQUEST_SHOWPICTUREDIALOG);
        }
    }

    static void onRequestPermissionsResult(AuthenticationActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWPICTUREDIALOG:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showPictureDialog();
                } else {
                    // Both rationale branches call notPermission, so plain denial and
                    // never-ask-again look the same to the driver.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWPICTUREDIALOG)) {
                        target.notPermission();
                    } else {
                        target.notPermission();
                    }
                }
                break;
            default:
                break;
        }
    }
}
