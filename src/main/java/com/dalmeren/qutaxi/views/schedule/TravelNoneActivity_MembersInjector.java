/*
 * Implements Dagger's MembersInjector for TravelNoneActivity by filling its fields from three
 * providers. The title view and the loading dialog are set through BaseActivity's injector as lazy
 * wrappers, and the presenter is set directly.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.TravelNonePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TravelNoneActivity_MembersInjector implements MembersInjector<TravelNoneActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<TravelNonePresenter> travelNonePresenterProvider;

  public TravelNoneActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<TravelNonePresenter> travelNonePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.travelNonePresenterProvider = travelNonePresenterProvider;
  }

  public static MembersInjector<TravelNoneActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<TravelNonePresenter> travelNonePresenterProvider) {
    return new TravelNoneActivity_MembersInjector(titleViewProvider, loadingDialogProvider, travelNonePresenterProvider);
  }

  @Override
  public void injectMembers(TravelNoneActivity instance) {
    // DoubleCheck.lazy defers each provider call until first use and then returns the same
    // instance on later uses.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is fetched right away, so it is set by the time injectMembers returns.
    injectTravelNonePresenter(instance, travelNonePresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the activity declares it without
   * private.
   */
  public static void injectTravelNonePresenter(TravelNoneActivity instance,
      TravelNonePresenter travelNonePresenter) {
    instance.travelNonePresenter = travelNonePresenter;
  }
}
