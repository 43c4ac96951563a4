/*
 * Sets the injectable fields of the standard trip-release activity from three providers.
 * injectMembers assigns the title view and loading dialog through the base activity's injector as
 * lazily resolved values, then assigns a presenter that is fetched eagerly. It works the same way
 * as the fast-release injector.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PassengerReleaseTraverGoogleActivity_MembersInjector
    implements MembersInjector<PassengerReleaseTraverGoogleActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<ReleaseTraverPresenter> releaseTraverPresenterProvider;

  public PassengerReleaseTraverGoogleActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<ReleaseTraverPresenter> releaseTraverPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.releaseTraverPresenterProvider = releaseTraverPresenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<PassengerReleaseTraverGoogleActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<ReleaseTraverPresenter> releaseTraverPresenterProvider) {
    return new PassengerReleaseTraverGoogleActivity_MembersInjector(titleViewProvider, loadingDialogProvider, releaseTraverPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerReleaseTraverGoogleActivity instance) {
    // The base fields are set first. Each Lazy calls its provider at most once, on the first get,
    // and reuses the result.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    injectReleaseTraverPresenter(instance, releaseTraverPresenterProvider.get());
  }

  /**
   * Public and static, so the presenter field can be set directly with an already built instance,
   * without going through the providers.
   */
  public static void injectReleaseTraverPresenter(
      PassengerReleaseTraverGoogleActivity instance,
      ReleaseTraverPresenter releaseTraverPresenter) {
    instance.releaseTraverPresenter = releaseTraverPresenter;
  }
}
