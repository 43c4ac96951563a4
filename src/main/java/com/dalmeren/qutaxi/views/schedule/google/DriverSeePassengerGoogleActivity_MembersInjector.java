/*
 * Supplies a DriverSeePassengerGoogleActivity with its injected members from three providers
 * passed to the constructor or to create(). injectMembers fills the title view and loading dialog
 * through the base-activity injector as lazies, and sets the presenter directly.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.PassengerSeeDriverPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DriverSeePassengerGoogleActivity_MembersInjector
    implements MembersInjector<DriverSeePassengerGoogleActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<PassengerSeeDriverPresenter> seeDriverPresenterProvider;

  public DriverSeePassengerGoogleActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<PassengerSeeDriverPresenter> seeDriverPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.seeDriverPresenterProvider = seeDriverPresenterProvider;
  }

  public static MembersInjector<DriverSeePassengerGoogleActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<PassengerSeeDriverPresenter> seeDriverPresenterProvider) {
    return new DriverSeePassengerGoogleActivity_MembersInjector(titleViewProvider, loadingDialogProvider, seeDriverPresenterProvider);
  }

  @Override
  public void injectMembers(DriverSeePassengerGoogleActivity instance) {
    // DoubleCheck.lazy defers calling the provider until the activity first calls get() on the
    // Lazy, then caches that result for later calls.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Unlike the two lazies, the presenter is taken from its provider at injection time, so it is
    // obtained before the activity first uses it.
    injectSeeDriverPresenter(instance, seeDriverPresenterProvider.get());
  }

  /**
   * Public and static, so the field can be set without building an injector; it writes the
   * presenter straight into the activity's field with no null check.
   */
  public static void injectSeeDriverPresenter(DriverSeePassengerGoogleActivity instance,
      PassengerSeeDriverPresenter seeDriverPresenter) {
    instance.seeDriverPresenter = seeDriverPresenter;
  }
}
