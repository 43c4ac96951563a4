/*
 * Fills the dependency fields of a PassengerTravelDealBusDetailGoogleActivity from three providers
 * held since construction. injectMembers first passes the title view and loading dialog to
 * BaseActivity_MembersInjector as lazy handles, then sets the activity's travelDetailPresenter.
 * The activity must be injected before it reads any of these fields, since they stay unset until
 * injectMembers runs.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.PassengerTravelDetailPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PassengerTravelDealBusDetailGoogleActivity_MembersInjector implements MembersInjector<PassengerTravelDealBusDetailGoogleActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<PassengerTravelDetailPresenter> travelDetailPresenterProvider;

  public PassengerTravelDealBusDetailGoogleActivity_MembersInjector(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<PassengerTravelDetailPresenter> travelDetailPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.travelDetailPresenterProvider = travelDetailPresenterProvider;
  }

  public static MembersInjector<PassengerTravelDealBusDetailGoogleActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<PassengerTravelDetailPresenter> travelDetailPresenterProvider) {
    return new PassengerTravelDealBusDetailGoogleActivity_MembersInjector(titleViewProvider, loadingDialogProvider, travelDetailPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerTravelDealBusDetailGoogleActivity instance) {
    // DoubleCheck.lazy wraps the provider so the TitleView is obtained only on the handle's first
    // get() and the same instance is returned after that; nothing is built here.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Unlike the two base fields, the presenter is obtained now with get(), so a failure building
    // it shows up during injection rather than on first use.
    injectTravelDetailPresenter(instance, travelDetailPresenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the value is assigned exactly as
   * passed.
   */
  public static void injectTravelDetailPresenter(PassengerTravelDealBusDetailGoogleActivity instance, PassengerTravelDetailPresenter travelDetailPresenter) {
    instance.travelDetailPresenter = travelDetailPresenter;
  }
}
