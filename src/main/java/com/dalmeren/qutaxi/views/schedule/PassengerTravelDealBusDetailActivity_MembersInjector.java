/*
 * Fills the injectable members of a PassengerTravelDealBusDetailActivity from three providers. The
 * title view and loading dialog go through the base activity's injector, each wrapped in
 * DoubleCheck.lazy, so neither is created until first use and each Lazy then returns the same
 * instance. The presenter is taken from its provider right away, on every injectMembers call.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.PassengerTravelDetailPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PassengerTravelDealBusDetailActivity_MembersInjector implements MembersInjector<PassengerTravelDealBusDetailActivity> {
  private final Provider<TitleView> titleViewProvider;
  private final Provider<LoadingDialog> loadingDialogProvider;
  private final Provider<PassengerTravelDetailPresenter> travelDetailPresenterProvider;

  /**
   * Only stores the providers; nothing is created until injectMembers runs.
   */
  public PassengerTravelDealBusDetailActivity_MembersInjector(Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<PassengerTravelDetailPresenter> travelDetailPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.travelDetailPresenterProvider = travelDetailPresenterProvider;
  }

  public static MembersInjector<PassengerTravelDealBusDetailActivity> create(Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<PassengerTravelDetailPresenter> travelDetailPresenterProvider) {
    return new PassengerTravelDealBusDetailActivity_MembersInjector(titleViewProvider, loadingDialogProvider, travelDetailPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerTravelDealBusDetailActivity instance) {
    // Each call builds a new Lazy, so instances are shared within one injection but not across
    // separate calls.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Eager get: the presenter exists as soon as injection finishes.
    injectTravelDetailPresenter(instance, travelDetailPresenterProvider.get());
  }

  /**
   * Static so other injectors can set this single field directly; it assigns without any null
   * check.
   */
  public static void injectTravelDetailPresenter(PassengerTravelDealBusDetailActivity instance,
      PassengerTravelDetailPresenter travelDetailPresenter) {
    instance.travelDetailPresenter = travelDetailPresenter;
  }
}
