/*
 * Dagger members injector for LaunchActivity. It holds one provider per injected member, and
 * injectMembers fills the base activity's title view and loading dialog through
 * BaseActivity_MembersInjector before setting launchPresenter directly.
 */
package com.dalmeren.qutaxi.views.launch;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.launch.LaunchPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<LaunchPresenter> launchPresenterProvider;

  public LaunchActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<LaunchPresenter> launchPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.launchPresenterProvider = launchPresenterProvider;
  }

  public static MembersInjector<LaunchActivity> create(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<LaunchPresenter> launchPresenterProvider) {
    return new LaunchActivity_MembersInjector(titleViewProvider, loadingDialogProvider, launchPresenterProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // The title view and loading dialog are wrapped with DoubleCheck.lazy, so each is created on
    // the first get() and then cached. The presenter is fetched eagerly.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    injectLaunchPresenter(instance, launchPresenterProvider.get());
  }

  public static void injectLaunchPresenter(LaunchActivity instance,
      LaunchPresenter launchPresenter) {
    // Writes the package-private field directly, which requires this class to sit in the
    // activity's package.
    instance.launchPresenter = launchPresenter;
  }
}
