/*
 * Sets up a HomeActivity's injected fields for Dagger. The constructor or create() stores three
 * providers, and injectMembers reads them. The title view and loading dialog go in through
 * BaseActivity's injector as lazy wrappers, which are resolved on first use and then cached. The
 * presenter is fetched right away from its provider and written straight into the activity's
 * package-visible field. That is why HomeActivity.onInject can hand it to the base class as soon
 * as injection returns.
 */
package com.dalmeren.qutaxi.views.home;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.home.HomePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  public HomeActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<HomePresenter> homePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.homePresenterProvider = homePresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<HomePresenter> homePresenterProvider) {
    return new HomeActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, homePresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    injectHomePresenter(instance, homePresenterProvider.get());
  }

  /**
   * This writes the field directly, so homePresenter in HomeActivity must not be private.
   */
  public static void injectHomePresenter(HomeActivity instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }
}
