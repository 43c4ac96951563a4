/*
 * Fills a DriverReleaseTravelGoogleActivity's injected members from three providers. The title
 * view and loading dialog reach the base-activity setters as lazies, so each is created on first
 * use and then reused. The presenter is pulled eagerly with get at injection time. The static
 * methods let callers build the injector or set the presenter directly.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DriverReleaseTravelGoogleActivity_MembersInjector implements MembersInjector<DriverReleaseTravelGoogleActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<ReleaseTraverPresenter> releaseTraverPresenterProvider;

  public DriverReleaseTravelGoogleActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<ReleaseTraverPresenter> releaseTraverPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.releaseTraverPresenterProvider = releaseTraverPresenterProvider;
  }

  public static MembersInjector<DriverReleaseTravelGoogleActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<ReleaseTraverPresenter> releaseTraverPresenterProvider) {
    return new DriverReleaseTravelGoogleActivity_MembersInjector(titleViewProvider, loadingDialogProvider, releaseTraverPresenterProvider);
  }

  @Override
  public void injectMembers(DriverReleaseTravelGoogleActivity instance) {
    // DoubleCheck.lazy wraps the provider so it is called at most once per returned Lazy, and
    // later uses reuse the cached instance.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Called on every injectMembers run; whether repeated runs share one presenter depends on how
    // the provider is scoped.
    injectReleaseTraverPresenter(instance, releaseTraverPresenterProvider.get());
  }

  public static void injectReleaseTraverPresenter(
      DriverReleaseTravelGoogleActivity instance, ReleaseTraverPresenter releaseTraverPresenter) {
    // Plain field assignment, so releaseTraverPresenter must be visible to this package and not be
    // private.
    instance.releaseTraverPresenter = releaseTraverPresenter;
  }
}
