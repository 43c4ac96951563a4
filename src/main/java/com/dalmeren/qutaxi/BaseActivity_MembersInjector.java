/*
 * Fills BaseActivity's title view and loading dialog fields from two providers. injectMembers
 * wraps each provider in DoubleCheck.lazy, so nothing is built until the screen first calls get(),
 * and later get() calls on that same Lazy return the same instance. The static setters write the
 * fields directly, which is why those fields are protected rather than private.
 */
package com.dalmeren.qutaxi;

import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets BaseActivity's two injected members; each screen's injector calls the static methods.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public BaseActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new BaseActivity_MembersInjector(titleViewProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each injected screen gets its own Lazy, and that Lazy caches the first value its provider
    // returns.
    injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
  }

  public static void injectTitleView(BaseActivity instance, Lazy<TitleView> titleView) {
    instance.titleView = titleView;
  }

  public static void injectLoadingDialog(BaseActivity instance,
      Lazy<LoadingDialog> loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
