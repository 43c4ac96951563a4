/*
 * Fills the injected fields of QcxCarPhoneActivity. The title view and loading dialog are set
 * through the base activity's injector as lazy wrappers, while the CameraGuidePresenter is taken
 * from its provider and assigned directly. The providers are kept from construction and used again
 * on each injectMembers call.
 */
package com.dalmeren.qutaxi.views.auth.camera;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.auth.camera.CameraGuidePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QcxCarPhoneActivity_MembersInjector implements MembersInjector<QcxCarPhoneActivity> {
    private final Provider<CameraGuidePresenter> cameraGuidePresenterProvider;
    private final Provider<LoadingDialog> loadingDialogProvider;
    private final Provider<TitleView> titleViewProvider;

    /**
     * Argument order is title view, loading dialog, then presenter, matching create.
     */
    public QcxCarPhoneActivity_MembersInjector(Provider<TitleView> provider, Provider<LoadingDialog> provider2, Provider<CameraGuidePresenter> provider3) {
        this.titleViewProvider = provider;
        this.loadingDialogProvider = provider2;
        this.cameraGuidePresenterProvider = provider3;
    }

    public static MembersInjector<QcxCarPhoneActivity> create(Provider<TitleView> provider, Provider<LoadingDialog> provider2, Provider<CameraGuidePresenter> provider3) {
        return new QcxCarPhoneActivity_MembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(QcxCarPhoneActivity qcxCarPhoneActivity) {
        // DoubleCheck.lazy defers each provider until its first get and reuses that object
        // afterwards; the presenter is fetched immediately instead.
        BaseActivity_MembersInjector.injectTitleView(qcxCarPhoneActivity, DoubleCheck.lazy(this.titleViewProvider));
        BaseActivity_MembersInjector.injectLoadingDialog(qcxCarPhoneActivity, DoubleCheck.lazy(this.loadingDialogProvider));
        injectCameraGuidePresenter(qcxCarPhoneActivity, this.cameraGuidePresenterProvider.get());
    }

    public static void injectCameraGuidePresenter(QcxCarPhoneActivity qcxCarPhoneActivity, CameraGuidePresenter cameraGuidePresenter) {
        // Writes the activity's field directly, so that field must stay non-private.
        qcxCarPhoneActivity.cameraGuidePresenter = cameraGuidePresenter;
    }
}
