/*
 * About screen that shows the installed version name, opens a cooperation phone dialog and checks
 * for updates on request. The update button starts an RxJava request on an io thread and handles
 * its result on the main thread. The result is compared with the installed version to choose
 * between an update dialog and an "already newest" toast. The single versionSubscription is
 * cancelled before each new request and in onDestroy, so at most one check runs at a time.
 */
package com.dalmeren.qutaxi.views.mine;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalmeren.qutaxi.R;
import com.dalmeren.qutaxi.dialog.QcxPhoneDialog;
import com.dalmeren.qutaxi.dialog.UpdateVersionDialog;
import com.dalmeren.qutaxi.model.bean.VersionMsg;
import com.dalmeren.qutaxi.model.net.network.ApiWrapper;
import com.dalmeren.qutaxi.views.CheckPermissionsActivity;
import com.dalmeren.qutaxi.wxapi.ConstantString;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QcxAboutActivity extends CheckPermissionsActivity {
    @BindView(R.id.qcx_about_version)
    TextView tv_version;

    /**
     * Kept so that an earlier check that is still running can be cancelled.
     */
    private Subscription versionSubscription;

    @Override
    protected void onInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initViews() {
        titleView.get().setTitle(getString(R.string.qcx_about_titl));
        titleView.get().setSimpleBack();

        PackageManager packageManager = getPackageManager();

        try {
            String packageName = getPackageName();
            // Flag 0 asks for no extra package data, since only versionName is used. If the lookup
            // throws, the exception is swallowed and the text view keeps its layout text.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            String versionName = packageInfo.versionName;

            tv_version.setText(versionName);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.qcx_about_cooperation_view)
    void cooperation() {
        new QcxPhoneDialog().setPhone("4000000000").show(getSupportFragmentManager(), "");
    }

    @OnClick(R.id.qcx_about_upload_view)
    void onUploadClick() {
        checkVersion();
    }

    private void checkVersion() {
        // Cancels any check still in flight, so repeated taps never deliver two results.
        if (versionSubscription != null) {
            versionSubscription.unsubscribe();
        }
        versionSubscription = ApiWrapper.getInstance().versionUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VersionMsg>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(VersionMsg msg) {
                        // Only the server string is trimmed, and the match is exact string
                        // equality. For example, a server value of " 9.0.7 " becomes "9.0.7",
                        // which equals an installed "9.0.7" and shows the toast. Any other string,
                        // whether older or newer, opens the update dialog.
                        String version = msg.version.trim();
                        // This value is kept only when the package lookup below throws
                        // NameNotFoundException.
                        String curVersion ="9.0.7";
                        try {
                            curVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                        if (!version.equals(curVersion)) {
                            // The server's forceUpdate flag passes straight to the dialog through
                            // setForced, together with the message and the download link.
                            new UpdateVersionDialog().setMessage(msg.msg).setApkLink(msg.link).setForced(msg.forceUpdate).show(getSupportFragmentManager(), "");
                        } else {
                            showToast(getString(R.string.qcx_about_new_version));
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before the base class tears down keeps onNext from opening a dialog on a
        // destroyed activity.
        if (versionSubscription != null) {
            versionSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void resetRequest() {
        // This base-class hook dials, through ConstantString.callPhone, the same number the
        // cooperation dialog shows.
        ConstantString.callPhone(this, "4000000000");
    }

    @Override
    protected int getContentRes() {
        return R.layout.qcx_activity_about;
    }

    @Override
    protected void noRequest() {
    }
}
