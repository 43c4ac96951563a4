/*
 * Fills the injected fields of HaveFaceImageActivity. The title view and loading dialog go through
 * the base activity's injector as lazy wrappers, while the CameraGuidePresenter is fetched from
 * its provider and assigned directly. The providers are fixed when the injector is built, and each
 * injectMembers call uses them again.
 */
package com.dalmeren.qutaxi.views.auth.camera;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.auth.camera.CameraGuidePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HaveFaceImageActivity_MembersInjector implements MembersInjector<HaveFaceImageActivity> {
    private final Provider<CameraGuidePresenter> cameraGuidePresenterProvider;
    private final Provider<LoadingDialog> loadingDialogProvider;
    private final Provider<TitleView> titleViewProvider;

    /**
     * Argument order is title view, loading dialog, then presenter; create takes the same order.
     */
    public HaveFaceImageActivity_MembersInjector(Provider<TitleView> provider, Provider<LoadingDialog> provider2, Provider<CameraGuidePresenter> provider3) {
        this.titleViewProvider = provider;
        this.loadingDialogProvider = provider2;
        this.cameraGuidePresenterProvider = provider3;
    }

    public static MembersInjector<HaveFaceImageActivity> create(Provider<TitleView> provider, Provider<LoadingDialog> provider2, Provider<CameraGuidePresenter> provider3) {
        return new HaveFaceImageActivity_MembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(HaveFaceImageActivity haveFaceImageActivity) {
        // DoubleCheck.lazy defers each provider until the first get and returns that same object
        // on later gets; the presenter, by contrast, is obtained right away.
        BaseActivity_MembersInjector.injectTitleView(haveFaceImageActivity, DoubleCheck.lazy(this.titleViewProvider));
        BaseActivity_MembersInjector.injectLoadingDialog(haveFaceImageActivity, DoubleCheck.lazy(this.loadingDialogProvider));
        injectCameraGuidePresenter(haveFaceImageActivity, this.cameraGuidePresenterProvider.get());
    }

    public static void injectCameraGuidePresenter(HaveFaceImageActivity haveFaceImageActivity, CameraGuidePresenter cameraGuidePresenter) {
        // Assigns the activity's field directly, which requires that field to be non-private.
        haveFaceImageActivity.cameraGuidePresenter = cameraGuidePresenter;
    }
}
