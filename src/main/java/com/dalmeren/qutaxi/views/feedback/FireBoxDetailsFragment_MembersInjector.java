/*
 * Dagger MembersInjector for FireBoxDetailsFragment: injectMembers first hands the base class a
 * lazy LoadingDialog, then sets fireBoxPresenter from its provider.
 */
package com.dalmeren.qutaxi.views.feedback;

import com.dalmeren.qutaxi.BaseFragment_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.feedback.FireBoxPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FireBoxDetailsFragment_MembersInjector implements MembersInjector<FireBoxDetailsFragment> {
  /**
   * Wrapped in DoubleCheck.lazy when injected, so the dialog is created on first use and the same
   * instance is returned after that.
   */
  private final Provider<LoadingDialog> loadingProvider;

  private final Provider<FireBoxPresenter> fireBoxPresenterProvider;

  public FireBoxDetailsFragment_MembersInjector(Provider<LoadingDialog> loadingProvider,
      Provider<FireBoxPresenter> fireBoxPresenterProvider) {
    this.loadingProvider = loadingProvider;
    this.fireBoxPresenterProvider = fireBoxPresenterProvider;
  }

  public static MembersInjector<FireBoxDetailsFragment> create(
      Provider<LoadingDialog> loadingProvider,
      Provider<FireBoxPresenter> fireBoxPresenterProvider) {
    return new FireBoxDetailsFragment_MembersInjector(loadingProvider, fireBoxPresenterProvider);
  }

  @Override
  public void injectMembers(FireBoxDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingProvider));
    injectFireBoxPresenter(instance, fireBoxPresenterProvider.get());
  }

  public static void injectFireBoxPresenter(FireBoxDetailsFragment instance,
      FireBoxPresenter fireBoxPresenter) {
    // Writes the field directly, so fireBoxPresenter in the fragment must not be private.
    instance.fireBoxPresenter = fireBoxPresenter;
  }
}
