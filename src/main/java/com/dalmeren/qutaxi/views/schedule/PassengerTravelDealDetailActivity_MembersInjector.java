/*
 * Injects the dependencies PassengerTravelDealDetailActivity needs, drawing on three providers
 * supplied at construction. The title view and loading dialog are set through
 * BaseActivity_MembersInjector as lazy wrappers. The presenter is fetched and assigned immediately
 * on every injectMembers call.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.PassengerTravelDetailPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PassengerTravelDealDetailActivity_MembersInjector implements MembersInjector<PassengerTravelDealDetailActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<PassengerTravelDetailPresenter> travelDetailPresenterProvider;

  public PassengerTravelDealDetailActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<PassengerTravelDetailPresenter> travelDetailPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.travelDetailPresenterProvider = travelDetailPresenterProvider;
  }

  public static MembersInjector<PassengerTravelDealDetailActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<PassengerTravelDetailPresenter> travelDetailPresenterProvider) {
    return new PassengerTravelDealDetailActivity_MembersInjector(titleViewProvider, loadingDialogProvider, travelDetailPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerTravelDealDetailActivity instance) {
    // DoubleCheck.lazy runs the provider at most once, on the first get(), and caches the result.
    // If the activity never asks for a title view or dialog, none is created.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is resolved eagerly, so a failure in its provider shows up during injection
    // rather than at first use.
    injectTravelDetailPresenter(instance, travelDetailPresenterProvider.get());
  }

  /**
   * Public and static so the assignment can be reused without an injector instance. It stores the
   * argument as given, with no null check.
   */
  public static void injectTravelDetailPresenter(PassengerTravelDealDetailActivity instance,
      PassengerTravelDetailPresenter travelDetailPresenter) {
    instance.travelDetailPresenter = travelDetailPresenter;
  }
}
