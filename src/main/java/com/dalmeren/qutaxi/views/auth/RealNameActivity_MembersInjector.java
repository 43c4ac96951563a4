/*
 * Fills a RealNameActivity's injected fields from three providers. The title view and loading
 * dialog reach the base-class fields as lazy wrappers, so each is built on first use and then
 * reused, while the presenter is fetched at once. The constructor and create() only store the
 * providers; injectMembers does the work and has to run before the activity reads
 * realNamePresenter.
 */
package com.dalmeren.qutaxi.views.auth;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.auth.RealNamePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger injector filling the base-class fields and the presenter of RealNameActivity.
 */
public final class RealNameActivity_MembersInjector
    implements MembersInjector<RealNameActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<RealNamePresenter> realNamePresenterProvider;

  public RealNameActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<RealNamePresenter> realNamePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.realNamePresenterProvider = realNamePresenterProvider;
  }

  public static MembersInjector<RealNameActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<RealNamePresenter> realNamePresenterProvider) {
    return new RealNameActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, realNamePresenterProvider);
  }

  @Override
  public void injectMembers(RealNameActivity instance) {
    // DoubleCheck.lazy hands the base class a Lazy, so the title view is not built during
    // injection.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is obtained now, one per injectMembers call unless its provider scopes it.
    injectRealNamePresenter(instance, realNamePresenterProvider.get());
  }

  /**
   * Static, so a caller can set the presenter directly; the field is written without a null check.
   */
  public static void injectRealNamePresenter(
      RealNameActivity instance, RealNamePresenter realNamePresenter) {
    instance.realNamePresenter = realNamePresenter;
  }
}
