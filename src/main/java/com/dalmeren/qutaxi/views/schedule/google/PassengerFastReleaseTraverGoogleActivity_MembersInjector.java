/*
 * Fills the injected fields of the fast trip-release activity from three providers handed in at
 * construction. injectMembers first sets the two fields handled by the base activity's injector,
 * then the presenter this activity declares. The title view and loading dialog are wrapped as lazy
 * values, so their providers are not called until first use, while the presenter is fetched right
 * away.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PassengerFastReleaseTraverGoogleActivity_MembersInjector
    implements MembersInjector<PassengerFastReleaseTraverGoogleActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<ReleaseTraverPresenter> releaseTraverPresenterProvider;

  public PassengerFastReleaseTraverGoogleActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<ReleaseTraverPresenter> releaseTraverPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.releaseTraverPresenterProvider = releaseTraverPresenterProvider;
  }

  public static MembersInjector<PassengerFastReleaseTraverGoogleActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<ReleaseTraverPresenter> releaseTraverPresenterProvider) {
    // Static factory that does the same as calling the constructor.
    return new PassengerFastReleaseTraverGoogleActivity_MembersInjector(titleViewProvider, loadingDialogProvider, releaseTraverPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerFastReleaseTraverGoogleActivity instance) {
    // DoubleCheck.lazy yields a Lazy that calls the provider at most once, on the first get, and
    // returns the cached instance afterwards.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is fetched now, so any failure in building it surfaces during injection.
    injectReleaseTraverPresenter(instance, releaseTraverPresenterProvider.get());
  }

  public static void injectReleaseTraverPresenter(
      PassengerFastReleaseTraverGoogleActivity instance,
      ReleaseTraverPresenter releaseTraverPresenter) {
    instance.releaseTraverPresenter = releaseTraverPresenter;
  }
}
