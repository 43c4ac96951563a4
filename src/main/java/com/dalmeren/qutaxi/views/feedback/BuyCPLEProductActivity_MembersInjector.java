/*
 * Fills BuyCPLEProductActivity's injected members. The title view and loading dialog go through
 * the base-class injector as DoubleCheck.lazy wrappers, each created on its first get() and reused
 * after that. The deposit presenter is taken from its provider at once. create builds the injector
 * from the three providers, and injectCpleProductsPresenter sets only the presenter field on an
 * existing instance.
 */
package com.dalmeren.qutaxi.views.feedback;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.feedback.CpleProductsPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BuyCPLEProductActivity_MembersInjector implements MembersInjector<BuyCPLEProductActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<CpleProductsPresenter> cpleProductsPresenterProvider;

  public BuyCPLEProductActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CpleProductsPresenter> cpleProductsPresenterProvider) {
    // The providers are only stored here; nothing is obtained from them until injectMembers runs.
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.cpleProductsPresenterProvider = cpleProductsPresenterProvider;
  }

  public static MembersInjector<BuyCPLEProductActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CpleProductsPresenter> cpleProductsPresenterProvider) {
    return new BuyCPLEProductActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, cpleProductsPresenterProvider);
  }

  @Override
  public void injectMembers(BuyCPLEProductActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // Set during injection so that onInject can pass this same presenter to the base class once
    // inject returns.
    instance.cpleProductsPresenter = cpleProductsPresenterProvider.get();
  }

  public static void injectCpleProductsPresenter(
      BuyCPLEProductActivity instance, CpleProductsPresenter cpleProductsPresenter) {
    instance.cpleProductsPresenter = cpleProductsPresenter;
  }
}
