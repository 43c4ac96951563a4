package com.dalmeren.qutaxi.views.shopping;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.shopping.GoShoppingPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills GoShoppingActivity's injected fields. The title view and loading dialog go into base-class
 * fields wrapped in DoubleCheck.lazy, so each is created on its first get() and reused afterwards.
 * The presenter is resolved at once, and create is the static factory for this injector.
 */
public final class GoShoppingActivity_MembersInjector implements MembersInjector<GoShoppingActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<GoShoppingPresenter> goShoppingPresenterProvider;

  public GoShoppingActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<GoShoppingPresenter> goShoppingPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.goShoppingPresenterProvider = goShoppingPresenterProvider;
  }

  public static MembersInjector<GoShoppingActivity> create(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<GoShoppingPresenter> goShoppingPresenterProvider) {
    return new GoShoppingActivity_MembersInjector(titleViewProvider, loadingDialogProvider, goShoppingPresenterProvider);
  }

  @Override
  public void injectMembers(GoShoppingActivity instance) {
    // Only the lazy handle is stored here. The first titleView.get() call in initViews creates the
    // title view.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is fetched right away, so the field is set before onInject copies it into the
    // base-class presenter field.
    injectGoShoppingPresenter(instance, goShoppingPresenterProvider.get());
  }

  public static void injectGoShoppingPresenter(GoShoppingActivity instance,
      GoShoppingPresenter goShoppingPresenter) {
    // This writes the package-private field directly, which works only because this class is in
    // the activity's package.
    instance.goShoppingPresenter = goShoppingPresenter;
  }
}
