/*
 * Fills the dependency fields of a DriverReleaseTravelActivity from three Providers that are fixed
 * at construction. Each injectMembers call passes the title view and loading dialog to the
 * base-activity injector as lazy handles, then fetches the presenter right away and stores it on
 * the activity's own field.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DriverReleaseTravelActivity_MembersInjector
    implements MembersInjector<DriverReleaseTravelActivity> {
  /**
   * Wrapped by DoubleCheck.lazy during injection, so this provider is asked for a title view only
   * when the activity first reads it, and only once through that Lazy.
   */
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<ReleaseTraverPresenter> releaseTraverPresenterProvider;

  public DriverReleaseTravelActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<ReleaseTraverPresenter> releaseTraverPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.releaseTraverPresenterProvider = releaseTraverPresenterProvider;
  }

  public static MembersInjector<DriverReleaseTravelActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<ReleaseTraverPresenter> releaseTraverPresenterProvider) {
    return new DriverReleaseTravelActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, releaseTraverPresenterProvider);
  }

  @Override
  public void injectMembers(DriverReleaseTravelActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // The base-activity fields are filled first, then this class's field. Unlike the two lazy
    // handles, get() runs here, so the presenter exists before injectMembers returns and any
    // failure while building it comes out of this call.
    injectReleaseTraverPresenter(instance, releaseTraverPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so releaseTraverPresenter must not be private. It can also be
   * called on its own to set a presenter without going through a Provider.
   */
  public static void injectReleaseTraverPresenter(
      DriverReleaseTravelActivity instance, ReleaseTraverPresenter releaseTraverPresenter) {
    instance.releaseTraverPresenter = releaseTraverPresenter;
  }
}
