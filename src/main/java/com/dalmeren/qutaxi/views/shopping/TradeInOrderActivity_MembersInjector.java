/*
 * Fills a TradeInOrderActivity's injected fields from three providers. The title view and the
 * loading dialog go in as DoubleCheck.lazy wrappers, which create the value on first get and reuse
 * it for this instance, while the presenter is fetched at once.
 */
package com.dalmeren.qutaxi.views.shopping;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.shopping.GoTradeInDetailPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TradeInOrderActivity_MembersInjector implements MembersInjector<TradeInOrderActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<GoTradeInDetailPresenter> goTradeInDetailPresenterProvider;

  public TradeInOrderActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<GoTradeInDetailPresenter> goTradeInDetailPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.goTradeInDetailPresenterProvider = goTradeInDetailPresenterProvider;
  }

  public static MembersInjector<TradeInOrderActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<GoTradeInDetailPresenter> goTradeInDetailPresenterProvider) {
    return new TradeInOrderActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, goTradeInDetailPresenterProvider);
  }

  @Override
  public void injectMembers(TradeInOrderActivity instance) {
    // Each instance gets its own lazy wrapper, so the title view is built only when the activity
    // first calls get on it.
    BaseActivity_MembersInjector.injectTitleView(
        instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // Fetched eagerly, so the field is already set when onInject hands it to the base presenter
    // field.
    injectGoTradeInDetailPresenter(instance, goTradeInDetailPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so the field must not become private.
   */
  public static void injectGoTradeInDetailPresenter(
      TradeInOrderActivity instance, GoTradeInDetailPresenter goTradeInDetailPresenter) {
    instance.goTradeInDetailPresenter = goTradeInDetailPresenter;
  }
}
