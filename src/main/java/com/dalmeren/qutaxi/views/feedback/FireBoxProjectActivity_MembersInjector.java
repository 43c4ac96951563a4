/*
 * Fills FireBoxProjectActivity's injected fields from three providers. The two base-class members
 * are injected as lazy wrappers built with DoubleCheck.lazy, so their providers run on first use.
 * The presenter is fetched eagerly.
 */
package com.dalmeren.qutaxi.views.feedback;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.feedback.FireBoxPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FireBoxProjectActivity_MembersInjector implements MembersInjector<FireBoxProjectActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<FireBoxPresenter> fireBoxPresenterProvider;

  public FireBoxProjectActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<FireBoxPresenter> fireBoxPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.fireBoxPresenterProvider = fireBoxPresenterProvider;
  }

  public static MembersInjector<FireBoxProjectActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<FireBoxPresenter> fireBoxPresenterProvider) {
    return new FireBoxProjectActivity_MembersInjector(titleViewProvider, loadingDialogProvider, fireBoxPresenterProvider);
  }

  @Override
  public void injectMembers(FireBoxProjectActivity instance) {
    // Each lazy wrapper is created per injection and caches the value once it is first read.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is resolved right away, so onInject can copy it into the base presenter field
    // immediately after injection.
    injectFireBoxPresenter(instance, fireBoxPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so fireBoxPresenter must stay non-private and in this package.
   */
  public static void injectFireBoxPresenter(FireBoxProjectActivity instance,
      FireBoxPresenter fireBoxPresenter) {
    instance.fireBoxPresenter = fireBoxPresenter;
  }
}
