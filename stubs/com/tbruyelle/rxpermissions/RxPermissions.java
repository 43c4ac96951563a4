/* Stand-in for RxPermissions (com.tbruyelle.rxpermissions, RxJava 1, not served by any registry): request(...) asks
 * Android's runtime-permission API through a headless fragment and emits true once if every permission was granted. */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        // Below API 23 this stub emits false when checkPermission reports any permission missing,
        // where the library treats every permission as granted there and emits true.
        if (Build.VERSION.SDK_INT < 23) {
            // Before runtime permissions, what is not granted at install time cannot be asked for.
            return Observable.just(false);
        }
        return Observable.defer(() -> {
            RequestFragment fragment = fragment();
            PublishSubject<Boolean> subject = PublishSubject.create();
            fragment.pending.add(subject);
            fragment.requestPermissions(missing.toArray(new String[0]), 42);
            return subject;
        });
    }

    private RequestFragment fragment() {
        FragmentManager manager = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    /** Headless fragment that receives the permission answer. */
    public static class RequestFragment extends Fragment {
        final List<PublishSubject<Boolean>> pending = new ArrayList<>();

        public RequestFragment() {
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // The answer goes to the oldest waiting request whatever its request code, where the
            // library matches each answer to its request by permission name.
            PublishSubject<Boolean> subject = pending.isEmpty() ? null : pending.remove(0);
            if (subject != null) {
                subject.onNext(granted);
                subject.onCompleted();
            }
        }
    }
}
