/*
 * Fills ActivateBoxDetailsActivity's injected members from three providers. TitleView and
 * LoadingDialog go to the base-class injector wrapped by DoubleCheck.lazy, so each object is
 * obtained on its first get() and the same one is returned after that. The presenter is taken from
 * its provider immediately. create builds the injector, and the static inject method sets only the
 * presenter field.
 */
package com.dalmeren.qutaxi.views.feedback;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.feedback.ActivateBoxDetailsPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivateBoxDetailsActivity_MembersInjector implements MembersInjector<ActivateBoxDetailsActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<ActivateBoxDetailsPresenter> activateBoxDetailsPresenterProvider;

  public ActivateBoxDetailsActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<ActivateBoxDetailsPresenter> activateBoxDetailsPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.activateBoxDetailsPresenterProvider = activateBoxDetailsPresenterProvider;
  }

  public static MembersInjector<ActivateBoxDetailsActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<ActivateBoxDetailsPresenter> activateBoxDetailsPresenterProvider) {
    return new ActivateBoxDetailsActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, activateBoxDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(ActivateBoxDetailsActivity instance) {
    // Wrapping the provider instead of calling get() delays creating the title view until the
    // activity first uses it.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // Assigned eagerly; onInject copies this value into the base presenter field right after
    // injection returns.
    instance.activateBoxDetailsPresenter = activateBoxDetailsPresenterProvider.get();
  }

  public static void injectActivateBoxDetailsPresenter(
      ActivateBoxDetailsActivity instance,
      ActivateBoxDetailsPresenter activateBoxDetailsPresenter) {
    instance.activateBoxDetailsPresenter = activateBoxDetailsPresenter;
  }
}
