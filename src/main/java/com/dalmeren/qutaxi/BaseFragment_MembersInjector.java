/*
 * Fills BaseFragment's loading field with a Lazy over the loading-dialog provider, so the dialog
 * is only obtained when showDialog or cancelDialog first calls get(). create and the constructor
 * just keep the provider for injectMembers.
 */
package com.dalmeren.qutaxi;

import com.dalmeren.qutaxi.model.net.LoadingDialog;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets BaseFragment's injected loading dialog; each fragment's injector calls injectLoading.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<LoadingDialog> loadingProvider;

  public BaseFragment_MembersInjector(Provider<LoadingDialog> loadingProvider) {
    this.loadingProvider = loadingProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<LoadingDialog> loadingProvider) {
    return new BaseFragment_MembersInjector(loadingProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The Lazy caches the first dialog the provider returns for this fragment.
    injectLoading(instance, DoubleCheck.lazy(loadingProvider));
  }

  public static void injectLoading(BaseFragment instance, Lazy<LoadingDialog> loading) {
    instance.loading = loading;
  }
}
