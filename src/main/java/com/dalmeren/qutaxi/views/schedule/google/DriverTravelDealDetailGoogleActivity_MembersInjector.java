/*
 * Fills the injectable fields of DriverTravelDealDetailGoogleActivity for Dagger from three
 * providers stored at construction. injectMembers first hands the base-activity fields, the title
 * view and the loading dialog, to BaseActivity_MembersInjector as lazy wrappers. It then sets the
 * presenter directly.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.DriverTravelDetailPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DriverTravelDealDetailGoogleActivity_MembersInjector implements MembersInjector<DriverTravelDealDetailGoogleActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<DriverTravelDetailPresenter> driverTravelDetailPresenterProvider;

  public DriverTravelDealDetailGoogleActivity_MembersInjector(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<DriverTravelDetailPresenter> driverTravelDetailPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.driverTravelDetailPresenterProvider = driverTravelDetailPresenterProvider;
  }

  public static MembersInjector<DriverTravelDealDetailGoogleActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<DriverTravelDetailPresenter> driverTravelDetailPresenterProvider) {
    return new DriverTravelDealDetailGoogleActivity_MembersInjector(titleViewProvider, loadingDialogProvider, driverTravelDetailPresenterProvider);
  }

  @Override
  public void injectMembers(DriverTravelDealDetailGoogleActivity instance) {
    // DoubleCheck.lazy delays calling the provider until the activity first calls get on the Lazy.
    // That Lazy then returns the same instance on later calls, so a title view or dialog that is
    // never used is never built.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is taken eagerly: its provider runs on every injectMembers call, at injection
    // time.
    injectDriverTravelDetailPresenter(instance, driverTravelDetailPresenterProvider.get());
  }

  /**
   * Static and public, so it needs no injector instance. It writes the field directly, which
   * requires the field to stay visible to this package.
   */
  public static void injectDriverTravelDetailPresenter(
      DriverTravelDealDetailGoogleActivity instance,
      DriverTravelDetailPresenter driverTravelDetailPresenter) {
    instance.driverTravelDetailPresenter = driverTravelDetailPresenter;
  }
}
