/*
 * Supplies a QcxRealNameInternationalActivity with its title view, loading dialog and real-name
 * presenter from three Providers kept for the injector's life. create simply calls the
 * constructor, which stores the providers and does nothing else. injectMembers fills the
 * base-activity fields through BaseActivity_MembersInjector with lazy wrappers, then assigns
 * realNamePresenter at once.
 */
package com.dalmeren.qutaxi.views.auth;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.auth.RealNameInternationalPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QcxRealNameInternationalActivity_MembersInjector
    implements MembersInjector<QcxRealNameInternationalActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  /**
   * Only this provider is called during injection; the other two are consulted later, through
   * their lazy wrappers.
   */
  private final Provider<RealNameInternationalPresenter> realNamePresenterProvider;

  public QcxRealNameInternationalActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<RealNameInternationalPresenter> realNamePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.realNamePresenterProvider = realNamePresenterProvider;
  }

  public static MembersInjector<QcxRealNameInternationalActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<RealNameInternationalPresenter> realNamePresenterProvider) {
    return new QcxRealNameInternationalActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, realNamePresenterProvider);
  }

  @Override
  public void injectMembers(QcxRealNameInternationalActivity instance) {
    // Each DoubleCheck.lazy wrapper calls its provider on first get() and caches the result, so
    // the title view and dialog are built only if the activity reads them.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // One get() per injectMembers call; a presenter is shared across activities only if this
    // provider is scoped to return the same instance.
    injectRealNamePresenter(instance, realNamePresenterProvider.get());
  }

  /**
   * Static entry that writes the activity's field directly, with no null check, so any value
   * passed, null included, is stored unchanged.
   */
  public static void injectRealNamePresenter(
      QcxRealNameInternationalActivity instance,
      RealNameInternationalPresenter realNamePresenter) {
    instance.realNamePresenter = realNamePresenter;
  }
}
