/*
 * Runs helpKfGo on CompletedTravelDetailActivity only while CALL_PHONE is held, and requests the
 * permission first when it is not. helpKfGoWithCheck either calls straight through or starts a
 * system request under code 1. onRequestPermissionsResult matches that code and calls helpKfGo on
 * a grant or notCallPermission on a refusal; other codes are ignored.
 */
package com.zenmetor.driver.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CompletedTravelDetailActivityPermissionsDispatcher {
  private static final int REQUEST_HELPKFGO = 1;

  private static final String[] PERMISSION_HELPKFGO = new String[] {"android.permission.CALL_PHONE"};

  private CompletedTravelDetailActivityPermissionsDispatcher() {
  }

  static void helpKfGoWithCheck(CompletedTravelDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_HELPKFGO)) {
      target.helpKfGo();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_HELPKFGO, REQUEST_HELPKFGO);
    }
  }

  static void onRequestPermissionsResult(CompletedTravelDetailActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_HELPKFGO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.helpKfGo();
      } else {
          // Whether or not a rationale would be shown, a refusal leads to the same
          // notCallPermission call.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_HELPKFGO)) {
            target.notCallPermission();
          } else {
            target.notCallPermission();
          }
      }
      break;
      default:
      break;
    }
  }
}
