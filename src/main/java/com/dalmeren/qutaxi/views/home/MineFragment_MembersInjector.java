/*
 * Dagger member injector for MineFragment. It holds providers for the loading dialog and the
 * presenter, and injectMembers first gives the base fragment a lazily created loading dialog, then
 * assigns mineFragmentPresenter from its provider.
 */
package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.BaseFragment_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.home.MineFragmentPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<LoadingDialog> loadingProvider;

  private final Provider<MineFragmentPresenter> mineFragmentPresenterProvider;

  public MineFragment_MembersInjector(Provider<LoadingDialog> loadingProvider,
      Provider<MineFragmentPresenter> mineFragmentPresenterProvider) {
    this.loadingProvider = loadingProvider;
    this.mineFragmentPresenterProvider = mineFragmentPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<LoadingDialog> loadingProvider,
      Provider<MineFragmentPresenter> mineFragmentPresenterProvider) {
    return new MineFragment_MembersInjector(loadingProvider, mineFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // The loading dialog is wrapped in DoubleCheck.lazy, so it is built only on first use and the
    // same instance is returned afterwards.
    BaseFragment_MembersInjector.injectLoading(instance, DoubleCheck.lazy(loadingProvider));
    injectMineFragmentPresenter(instance, mineFragmentPresenterProvider.get());
  }

  public static void injectMineFragmentPresenter(MineFragment instance,
      MineFragmentPresenter mineFragmentPresenter) {
    // Writes the field directly from another class, which requires MineFragment to keep
    // mineFragmentPresenter non-private.
    instance.mineFragmentPresenter = mineFragmentPresenter;
  }
}
