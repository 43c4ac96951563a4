/*
 * Fills CheckDrivingLicenceActivity's injected members from three providers. The title view and
 * loading dialog go through the base class's static injectors as lazy wrappers, while the
 * presenter is fetched at once and written straight into its field.
 */
package com.dalmeren.qutaxi.views.auth.camera;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.auth.camera.CameraGuidePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CheckDrivingLicenceActivity_MembersInjector implements MembersInjector<CheckDrivingLicenceActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<CameraGuidePresenter> cameraGuidePresenterProvider;

  public CheckDrivingLicenceActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CameraGuidePresenter> cameraGuidePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.cameraGuidePresenterProvider = cameraGuidePresenterProvider;
  }

  public static MembersInjector<CheckDrivingLicenceActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CameraGuidePresenter> cameraGuidePresenterProvider) {
    return new CheckDrivingLicenceActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, cameraGuidePresenterProvider);
  }

  @Override
  public void injectMembers(CheckDrivingLicenceActivity instance) {
    // DoubleCheck.lazy wraps each provider, so the title view and dialog are created on the first
    // get() and the same instance is returned afterwards.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // get() is called here, so the presenter already exists when onInject hands it to the base
    // class.
    injectCameraGuidePresenter(instance, cameraGuidePresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works from the same package.
   */
  public static void injectCameraGuidePresenter(CheckDrivingLicenceActivity instance,
      CameraGuidePresenter cameraGuidePresenter) {
    instance.cameraGuidePresenter = cameraGuidePresenter;
  }
}
