/*
 * Fills the dependency fields of a PassengerTravelDealDetailGoogleActivity from the three
 * providers given at construction. injectMembers hands the title view and loading dialog to
 * BaseActivity_MembersInjector as lazy handles and then assigns travelDetailPresenter. Until
 * injectMembers has run, the activity must not read these fields.
 */
package com.dalmeren.qutaxi.views.schedule.google;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.PassengerTravelDetailPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PassengerTravelDealDetailGoogleActivity_MembersInjector implements MembersInjector<PassengerTravelDealDetailGoogleActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<PassengerTravelDetailPresenter> travelDetailPresenterProvider;

  public PassengerTravelDealDetailGoogleActivity_MembersInjector(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<PassengerTravelDetailPresenter> travelDetailPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.travelDetailPresenterProvider = travelDetailPresenterProvider;
  }

  public static MembersInjector<PassengerTravelDealDetailGoogleActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<PassengerTravelDetailPresenter> travelDetailPresenterProvider) {
    return new PassengerTravelDealDetailGoogleActivity_MembersInjector(titleViewProvider, loadingDialogProvider, travelDetailPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerTravelDealDetailGoogleActivity instance) {
    // The lazy handle defers building the TitleView to its first get() and then keeps returning
    // that one instance.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is taken from its provider immediately, so it is ready as soon as injection
    // returns.
    injectTravelDetailPresenter(instance, travelDetailPresenterProvider.get());
  }

  /**
   * Assigns the given presenter to the activity field as is, so it can also be called without
   * creating an injector.
   */
  public static void injectTravelDetailPresenter(PassengerTravelDealDetailGoogleActivity instance, PassengerTravelDetailPresenter travelDetailPresenter) {
    instance.travelDetailPresenter = travelDetailPresenter;
  }
}
