/*
 * Dagger members injector for RechargeRecordFragment. It keeps a LoadingDialog provider and a
 * TravelHistoryPresenter provider. On each injectMembers call it fills the fragment's base-class
 * loading field with a lazy wrapper, and fills the presenter field with a value taken from its
 * provider right away.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseFragment_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.TravelHistoryPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects the lazy loading dialog through the base injector, then the presenter.
 */
public final class RechargeRecordFragment_MembersInjector implements MembersInjector<RechargeRecordFragment> {
  private final Provider<LoadingDialog> loadingProvider;

  private final Provider<TravelHistoryPresenter> travelHistoryPresenterProvider;

  public RechargeRecordFragment_MembersInjector(Provider<LoadingDialog> loadingProvider,
      Provider<TravelHistoryPresenter> travelHistoryPresenterProvider) {
    this.loadingProvider = loadingProvider;
    this.travelHistoryPresenterProvider = travelHistoryPresenterProvider;
  }

  /**
   * Static factory that only wraps the two providers; nothing is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<RechargeRecordFragment> create(
      Provider<LoadingDialog> loadingProvider,
      Provider<TravelHistoryPresenter> travelHistoryPresenterProvider) {
    return new RechargeRecordFragment_MembersInjector(loadingProvider, travelHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeRecordFragment instance) {
    // DoubleCheck.lazy makes one LoadingDialog on first get and returns that same one after that.
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingProvider));
    // Unlike the loading dialog, the presenter is fetched from its provider at injection time, not
    // on first use.
    injectTravelHistoryPresenter(instance, travelHistoryPresenterProvider.get());
  }

  /**
   * Static so the presenter field can be set without an injector instance.
   */
  public static void injectTravelHistoryPresenter(RechargeRecordFragment instance,
      TravelHistoryPresenter travelHistoryPresenter) {
    instance.travelHistoryPresenter = travelHistoryPresenter;
  }
}
