/*
 * Fills a CameraGuideActivity's injected fields from three Dagger providers. The title view and
 * loading dialog go through BaseActivity's injector as DoubleCheck.lazy wrappers, which call their
 * provider on the first get and then reuse the value. The presenter is fetched at once and
 * assigned to the package-visible cameraGuidePresenter field. create and the constructor only
 * store the providers, so nothing is resolved until injectMembers runs.
 */
package com.dalmeren.qutaxi.views.auth.camera;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.auth.camera.CameraGuidePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CameraGuideActivity_MembersInjector implements MembersInjector<CameraGuideActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<CameraGuidePresenter> cameraGuidePresenterProvider;

  public CameraGuideActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CameraGuidePresenter> cameraGuidePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.cameraGuidePresenterProvider = cameraGuidePresenterProvider;
  }

  public static MembersInjector<CameraGuideActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CameraGuidePresenter> cameraGuidePresenterProvider) {
    return new CameraGuideActivity_MembersInjector(titleViewProvider, loadingDialogProvider, cameraGuidePresenterProvider);}

  @Override
  public void injectMembers(CameraGuideActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    injectCameraGuidePresenter(instance, cameraGuidePresenterProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be visible within this package; a private
   * field would not compile here.
   */
  public static void injectCameraGuidePresenter(CameraGuideActivity instance,
      CameraGuidePresenter cameraGuidePresenter) {
    instance.cameraGuidePresenter = cameraGuidePresenter;
  }
}
