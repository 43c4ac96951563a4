/*
 * Injects a PassengerReleaseTraverActivity. The base activity's title view and loading dialog
 * receive lazy wrappers around their providers, and the release presenter is obtained immediately
 * from its own provider. Providers are stored when create or the constructor runs, and each
 * injectMembers call reads from them again.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PassengerReleaseTraverActivity_MembersInjector implements MembersInjector<PassengerReleaseTraverActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<ReleaseTraverPresenter> releaseTraverPresenterProvider;

  public PassengerReleaseTraverActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<ReleaseTraverPresenter> releaseTraverPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.releaseTraverPresenterProvider = releaseTraverPresenterProvider;
  }

  public static MembersInjector<PassengerReleaseTraverActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<ReleaseTraverPresenter> releaseTraverPresenterProvider) {
    return new PassengerReleaseTraverActivity_MembersInjector(titleViewProvider, loadingDialogProvider, releaseTraverPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerReleaseTraverActivity instance) {
    // Wrapping in DoubleCheck.lazy defers creating the title view until first use and caches it
    // after that. This keeps injection cheap even if the view is never touched.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Unlike the two base fields, the presenter is created now. An exception from its provider
    // aborts injection after the lazy fields are assigned.
    injectReleaseTraverPresenter(instance, releaseTraverPresenterProvider.get());
  }

  /**
   * Can be called on its own to set or replace the presenter on an existing activity. No null
   * check is made.
   */
  public static void injectReleaseTraverPresenter(PassengerReleaseTraverActivity instance,
      ReleaseTraverPresenter releaseTraverPresenter) {
    instance.releaseTraverPresenter = releaseTraverPresenter;
  }
}
