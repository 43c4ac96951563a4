/*
 * Fills a ZengTransferLinesActivity's injected fields from three providers: the title view and
 * loading dialog for the base activity, and the screen's presenter. injectMembers wraps the first
 * two in DoubleCheck.lazy, so each is fetched from its provider on first use and then cached. The
 * presenter is taken from its provider at once.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.ZengTransferLinesPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ZengTransferLinesActivity_MembersInjector
        implements MembersInjector<ZengTransferLinesActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<ZengTransferLinesPresenter> zengTransferLinesPresenterProvider;

  public ZengTransferLinesActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<ZengTransferLinesPresenter> zengTransferLinesPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.zengTransferLinesPresenterProvider = zengTransferLinesPresenterProvider;
  }

  public static MembersInjector<ZengTransferLinesActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<ZengTransferLinesPresenter> zengTransferLinesPresenterProvider) {
    return new ZengTransferLinesActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, zengTransferLinesPresenterProvider);
  }

  @Override
  public void injectMembers(ZengTransferLinesActivity instance) {
    BaseActivity_MembersInjector.injectTitleView(
        instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is fetched right away because onInject reads it immediately after injection to
    // hand it to the base class.
    injectZengTransferLinesPresenter(instance, zengTransferLinesPresenterProvider.get());
  }

  /**
   * Static, so the field can be set on an instance without building an injector; it writes
   * straight to the package-visible field.
   */
  public static void injectZengTransferLinesPresenter(
      ZengTransferLinesActivity instance, ZengTransferLinesPresenter zengTransferLinesPresenter) {
    instance.zengTransferLinesPresenter = zengTransferLinesPresenter;
  }
}
