/*
 * Supplies TravelHistoryPsgFragment's dependencies from the two Providers given at construction.
 * The loading dialog goes to the base fragment through BaseFragment_MembersInjector, and the
 * presenter goes into the fragment's own field.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseFragment_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.TravelHistoryPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TravelHistoryPsgFragment_MembersInjector
    implements MembersInjector<TravelHistoryPsgFragment> {
  private final Provider<LoadingDialog> loadingProvider;

  private final Provider<TravelHistoryPresenter> travelHistoryPresenterProvider;

  public TravelHistoryPsgFragment_MembersInjector(Provider<LoadingDialog> loadingProvider,
      Provider<TravelHistoryPresenter> travelHistoryPresenterProvider) {
    this.loadingProvider = loadingProvider;
    this.travelHistoryPresenterProvider = travelHistoryPresenterProvider;
  }

  public static MembersInjector<TravelHistoryPsgFragment> create(
      Provider<LoadingDialog> loadingProvider,
      Provider<TravelHistoryPresenter> travelHistoryPresenterProvider) {
    return new TravelHistoryPsgFragment_MembersInjector(
        loadingProvider, travelHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(TravelHistoryPsgFragment instance) {
    // The loading dialog is wrapped with DoubleCheck.lazy, so it is taken from its provider only
    // on first use and then reused; the presenter is taken from its provider right away.
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingProvider));
    injectTravelHistoryPresenter(instance, travelHistoryPresenterProvider.get());
  }

  public static void injectTravelHistoryPresenter(
      TravelHistoryPsgFragment instance, TravelHistoryPresenter travelHistoryPresenter) {
    // Writes the field directly, which requires travelHistoryPresenter to be non-private and in
    // this package.
    instance.travelHistoryPresenter = travelHistoryPresenter;
  }
}
