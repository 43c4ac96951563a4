/*
 * Guards three DriverNext actions behind Android runtime permissions. Each WithCheck method runs
 * its action at once when the permissions are already held; otherwise it asks the fragment to
 * request them under a request code for that action. onRequestPermissionsResult uses that code to
 * route the grant back: it runs the action when the grant results pass verifyPermissions, and
 * calls the matching not-permitted callback when they do not. The fragment has to forward its
 * permission results here, or a deferred action never runs.
 */
package com.zenmetor.driver.fragment;

import permissions.dispatcher.PermissionUtils;

final class DriverNextPermissionsDispatcher {
	/**
	 * Request codes 2, 3 and 4 must stay distinct, because the switch in
	 * onRequestPermissionsResult tells by code alone which action to resume.
	 */
	private static final int REQUEST_GETLOCATION = 2;
	private static final String[] PERMISSION_GETLOCATION = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

	private static final int REQUEST_GETCALLPERMISSION = 3;
	private static final String[] PERMISSION_GETCALLPERMISSION = new String[]{"android.permission.CALL_PHONE"};

	/**
	 * Asks for the same permission as the call check but uses its own code, so a grant resumes
	 * helpKfGo rather than getCallPermission.
	 */
	private static final int REQUEST_HELPKFGO = 4;
	private static final String[] PERMISSION_HELPKFGO = new String[]{"android.permission.CALL_PHONE"};
	private DriverNextPermissionsDispatcher() {
	}

	static void getLocationWithCheck(DriverNext target) {
		if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETLOCATION)) {
			target.getLocation();
		} else {
			// The request goes through the fragment, so the result arrives at the fragment's
			// onRequestPermissionsResult, which has to pass it on here.
			target.requestPermissions(PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
		}
	}

	static void getCallPermissionWithCheck(DriverNext target) {
		if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GETCALLPERMISSION)) {
			target.getCallPermission();
		} else {
			target.requestPermissions(PERMISSION_GETCALLPERMISSION, REQUEST_GETCALLPERMISSION);
		}
	}

	static void helpKfGoWithCheck(DriverNext target) {
		if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_HELPKFGO)) {
			target.helpKfGo();
		} else {
			target.requestPermissions(PERMISSION_HELPKFGO, REQUEST_HELPKFGO);
		}
	}

	static void onRequestPermissionsResult(DriverNext target, int requestCode, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_GETLOCATION:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.getLocation();
				} else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETLOCATION)) {
					target.notPermissionLocation();
				} else {
					target.notPermissionLocation();
				}
				break;
			case REQUEST_GETCALLPERMISSION:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.getCallPermission();
				} else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETCALLPERMISSION)) {
					target.notPermission();
				} else {
					target.notPermission();
				}
				break;
			case REQUEST_HELPKFGO:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.helpKfGo();
				} else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_HELPKFGO)) {
					target.notPermission();
				} else {
					target.notPermission();
				}
				break;
			// Any other code is ignored, so results of unrelated requests pass through without
			// effect.
			default:
				break;
		}
	}
}
