/*
 * Fills the fragment's injected fields from Dagger providers. injectMembers first lets the base
 * fragment's injector set the loading field, then sets the presenter. The loading dialog is
 * wrapped with DoubleCheck.lazy, so it is obtained from its provider only on first use and reused
 * afterwards, while the presenter is taken eagerly with get().
 */
package com.dalmeren.qutaxi.views.feedback;

import com.dalmeren.qutaxi.BaseFragment_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.feedback.FireBoxPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FireBoxDetailsRankFragment_MembersInjector implements MembersInjector<FireBoxDetailsRankFragment> {
  private final Provider<LoadingDialog> loadingProvider;

  private final Provider<FireBoxPresenter> fireBoxPresenterProvider;

  public FireBoxDetailsRankFragment_MembersInjector(Provider<LoadingDialog> loadingProvider,
      Provider<FireBoxPresenter> fireBoxPresenterProvider) {
    this.loadingProvider = loadingProvider;
    this.fireBoxPresenterProvider = fireBoxPresenterProvider;
  }

  public static MembersInjector<FireBoxDetailsRankFragment> create(
      Provider<LoadingDialog> loadingProvider,
      Provider<FireBoxPresenter> fireBoxPresenterProvider) {
    return new FireBoxDetailsRankFragment_MembersInjector(loadingProvider, fireBoxPresenterProvider);
  }

  @Override
  public void injectMembers(FireBoxDetailsRankFragment instance) {
    // Base-class fields are filled before this class's own field.
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingProvider));
    injectFireBoxPresenter(instance, fireBoxPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class sits in the same
   * package as the fragment.
   */
  public static void injectFireBoxPresenter(FireBoxDetailsRankFragment instance,
      FireBoxPresenter fireBoxPresenter) {
    instance.fireBoxPresenter = fireBoxPresenter;
  }
}
