/*
 * Fills the dependency fields of a PassengerFastReleaseTraverActivity. The title view and loading
 * dialog, which are inherited fields, are handed over as lazy wrappers. The ReleaseTraverPresenter
 * is fetched from its provider right away. The three providers are captured once, through create
 * or the constructor, and are reused on every injectMembers call.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.ReleaseTraverPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PassengerFastReleaseTraverActivity_MembersInjector implements MembersInjector<PassengerFastReleaseTraverActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<ReleaseTraverPresenter> releaseTraverPresenterProvider;

  public PassengerFastReleaseTraverActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<ReleaseTraverPresenter> releaseTraverPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.releaseTraverPresenterProvider = releaseTraverPresenterProvider;
  }

  public static MembersInjector<PassengerFastReleaseTraverActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<ReleaseTraverPresenter> releaseTraverPresenterProvider) {
    return new PassengerFastReleaseTraverActivity_MembersInjector(titleViewProvider, loadingDialogProvider, releaseTraverPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerFastReleaseTraverActivity instance) {
    // DoubleCheck.lazy wraps the provider so the title view is only obtained on the first get.
    // Later gets return that same cached instance for this activity.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is taken with get at injection time, not lazily. If its provider throws,
    // injection stops with the title view and loading dialog already set.
    injectReleaseTraverPresenter(instance, releaseTraverPresenterProvider.get());
  }

  /**
   * Static, so the presenter field can be set without building an injector. It is a plain field
   * write with no null check.
   */
  public static void injectReleaseTraverPresenter(PassengerFastReleaseTraverActivity instance,
      ReleaseTraverPresenter releaseTraverPresenter) {
    instance.releaseTraverPresenter = releaseTraverPresenter;
  }
}
