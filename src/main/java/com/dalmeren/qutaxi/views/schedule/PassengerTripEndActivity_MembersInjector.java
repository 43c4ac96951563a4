/*
 * Fills the injectable fields of a PassengerTripEndActivity from three providers supplied at
 * construction or through the static create factory. injectMembers hands the title view and
 * loading dialog to the base activity's injector as lazy wrappers, so each is made only on first
 * use, while the trip-end presenter is fetched at once and assigned directly.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.TripEndPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PassengerTripEndActivity_MembersInjector implements MembersInjector<PassengerTripEndActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<TripEndPresenter> tripEndPresenterProvider;

  public PassengerTripEndActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<TripEndPresenter> tripEndPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.tripEndPresenterProvider = tripEndPresenterProvider;
  }

  public static MembersInjector<PassengerTripEndActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<TripEndPresenter> tripEndPresenterProvider) {
    return new PassengerTripEndActivity_MembersInjector(titleViewProvider, loadingDialogProvider, tripEndPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerTripEndActivity instance) {
    // DoubleCheck.lazy calls the provider's get at most once and caches the result; a new wrapper
    // is built on every injectMembers call, so each activity instance gets its own cached title
    // view and loading dialog.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is fetched eagerly, so a provider failure shows up here, during injection, not
    // at first use.
    injectTripEndPresenter(instance, tripEndPresenterProvider.get());
  }

  /**
   * Static so the base injector pattern can be reused without an injector object; it writes the
   * field directly, so tripEndPresenter must stay visible to this package.
   */
  public static void injectTripEndPresenter(PassengerTripEndActivity instance,
      TripEndPresenter tripEndPresenter) {
    instance.tripEndPresenter = tripEndPresenter;
  }
}
