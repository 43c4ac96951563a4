/*
 * Starts, finishes and returns between activities with transition animations. Every next overload
 * fills in defaults and forwards to the eight-argument next: no bundle, -1 for requestCode and
 * flag, the in-from-right and out-to-left animations, and no finish, unless the caller supplies
 * them. For flag and the animation ids the value -1 means not set, and any negative requestCode
 * means a plain start with no result expected. goBack and goBackWithResult finish the current
 * activity with the reverse animations, and backActivityWithClearTop returns to the target
 * activity by clearing the ones above it.
 */
package com.dalmeren.qutaxi.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalmeren.qutaxi.R;

public class ActivityJumpUtil {


    public static void next(Activity from, Class<?> to) {
        next(from, to, null, -1, -1, R.anim.in_from_right,
                R.anim.out_to_left, false);
    }

    public static void next(Activity from, Class<?> to, int enterId,
                            int exitId) {
        next(from, to, null, -1, -1, enterId, exitId, false);
    }

    public static void next(Activity from, Class<?> to, Bundle bundle,
                            int requestCode) {
        next(from, to, bundle, requestCode, -1, R.anim.in_from_right,
                R.anim.out_to_left, false);
    }

    public static void next(Activity from, Class<?> to, int flag, int enterId,
                            int exitId) {
        next(from, to, null, -1, flag, enterId, exitId, false);
    }

    public static void next(Activity from, Class<?> to, Bundle bundle,
                            int requestCode, int enterId, int exitId) {
        next(from, to, bundle, requestCode, -1, enterId, exitId, false);
    }

    public static void next(Activity from, Class<?> to, Bundle bundle,
                            int requestCode, int flag, int enterId, int exitId) {
        next(from, to, bundle, requestCode, flag, enterId, exitId, false);
    }

    public static void next(Activity from, Class<?> to, boolean finish) {
        next(from, to, null, -1, -1, R.anim.in_from_right,
                R.anim.out_to_left, finish);
    }

    public static void next(Activity from, Class<?> to, int enterId,
                            int exitId, boolean finish) {
        next(from, to, null, -1, -1, enterId, exitId, finish);
    }

    public static void next(Activity from, Class<?> to, Bundle bundle,
                            int requestCode, boolean finish) {
        next(from, to, bundle, requestCode, -1, R.anim.in_from_right,
                R.anim.out_to_left, finish);
    }

    public static void next(Activity from, Class<?> to, int flag, int enterId,
                            int exitId, boolean finish) {
        next(from, to, null, -1, flag, enterId, exitId, finish);
    }

    public static void next(Activity from, Class<?> to, Bundle bundle,
                            int requestCode, int enterId, int exitId, boolean finish) {
        next(from, to, bundle, requestCode, -1, enterId, exitId, finish);
    }

    public static void next(Activity from, Class<?> to, Bundle bundle,
                            int requestCode, int flag, int enterId, int exitId,
                            boolean finish) {
        // Example: next(a, B.class, bundle, 7) arrives here with flag -1 and the default
        // animations, so it calls startActivityForResult with code 7, applies the animation pair
        // and leaves a running.
        Intent intent = new Intent(from, to);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        if (flag != -1) {
            // setFlags replaces every flag on the intent rather than adding one.
            intent.setFlags(flag);
        }

        if (requestCode < 0) {
            from.startActivity(intent);
        } else {
            from.startActivityForResult(intent, requestCode);
        }

        // Both ids must be set; if only one is given the override is skipped and the system's
        // default transition is used.
        if (enterId != -1 && exitId != -1) {
            from.overridePendingTransition(enterId, exitId);
        }

        // Finishing comes last, after the new activity has been started and its animation
        // registered.
        if (finish) {
            from.finish();
        }
    }

    public static void goBack(Activity from) {
        goBack(from, R.anim.in_from_left, R.anim.out_to_right);
    }

    public static void goBack(Activity from, int enterId, int exitId) {
        // overridePendingTransition follows finish so that the given pair applies to the closing
        // transition.
        from.finish();
        from.overridePendingTransition(enterId, exitId);
    }

    public static void goBackWithResult(Activity from, int resultCode,
                                        Bundle bundle) {
        goBackWithResult(from, resultCode, bundle, R.anim.in_from_left,
                R.anim.out_to_right);
    }

    public static void goBackWithResult(Activity from, int resultCode,
                                        Bundle bundle, int enterId, int exitId) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        // The result intent is never null; it carries extras only when a bundle was given.
        from.setResult(resultCode, intent);
        from.finish();
        from.overridePendingTransition(enterId, exitId);
    }

    public static void backActivityWithClearTop(Activity from, Class<?> to) {
        backActivityWithClearTop(from, to, null, R.anim.in_from_left,
                R.anim.out_to_right);
    }

    public static void backActivityWithClearTop(Activity from, Class<?> to,
                                                Bundle bundle) {
        backActivityWithClearTop(from, to, bundle, R.anim.in_from_left,
                R.anim.out_to_right);
    }

    public static void backActivityWithClearTop(Activity from, Class<?> to,
                                                Bundle bundle, int enterId, int exitId) {
        Intent intent = new Intent(from, to);
        // With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing instance of the target are
        // closed; from is not finished here unless it is one of those.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        from.startActivity(intent);
        from.overridePendingTransition(enterId, exitId);
    }
}
