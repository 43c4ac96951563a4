/*
 * Fills the injected fields of a DriverTravelDealDetailActivity from three providers. The
 * constructor or create stores the providers. injectMembers passes the title view and loading
 * dialog to BaseActivity_MembersInjector wrapped in DoubleCheck.lazy, so each one is fetched from
 * its provider on first use and then reused. The presenter is fetched at once and assigned
 * directly.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.DriverTravelDetailPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DriverTravelDealDetailActivity_MembersInjector
  implements MembersInjector<DriverTravelDealDetailActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<DriverTravelDetailPresenter> driverTravelDetailPresenterProvider;

  public DriverTravelDealDetailActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<DriverTravelDetailPresenter> driverTravelDetailPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.driverTravelDetailPresenterProvider = driverTravelDetailPresenterProvider;
  }

  public static MembersInjector<DriverTravelDealDetailActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<DriverTravelDetailPresenter> driverTravelDetailPresenterProvider) {
    return new DriverTravelDealDetailActivity_MembersInjector(titleViewProvider, loadingDialogProvider, driverTravelDetailPresenterProvider);
  }

  @Override
  public void injectMembers(DriverTravelDealDetailActivity instance) {
    // DoubleCheck.lazy wraps the provider, so creating a title view is put off until the activity
    // first asks for it.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter provider is called once per injectMembers call; whether instances are shared
    // depends on how that provider is scoped.
    injectDriverTravelDetailPresenter(instance, driverTravelDetailPresenterProvider.get());
  }

  /**
   * Sets only the presenter field, so it can be called on its own without touching the two lazy
   * fields.
   */
  public static void injectDriverTravelDetailPresenter(
      DriverTravelDealDetailActivity instance,
      DriverTravelDetailPresenter driverTravelDetailPresenter) {
    instance.driverTravelDetailPresenter = driverTravelDetailPresenter;
  }
}
