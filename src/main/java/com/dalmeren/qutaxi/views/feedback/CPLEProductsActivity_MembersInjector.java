/*
 * Dagger member injector that fills CPLEProductsActivity's injected fields. injectMembers first
 * sets BaseActivity's TitleView and LoadingDialog through BaseActivity_MembersInjector, then sets
 * the activity's own presenter. The three providers come in through the constructor or create and
 * are kept for every injection.
 */
package com.dalmeren.qutaxi.views.feedback;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.feedback.CpleProductsPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CPLEProductsActivity_MembersInjector implements MembersInjector<CPLEProductsActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<CpleProductsPresenter> cpleProductsPresenterProvider;

  /**
   * Provider order must match the order create and the component pass them in.
   */
  public CPLEProductsActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CpleProductsPresenter> cpleProductsPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.cpleProductsPresenterProvider = cpleProductsPresenterProvider;
  }

  public static MembersInjector<CPLEProductsActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CpleProductsPresenter> cpleProductsPresenterProvider) {
    return new CPLEProductsActivity_MembersInjector(titleViewProvider, loadingDialogProvider, cpleProductsPresenterProvider);
  }

  @Override
  public void injectMembers(CPLEProductsActivity instance) {
    // DoubleCheck.lazy wraps each provider in a Lazy. The TitleView and LoadingDialog are built on
    // the first get() and then cached, which is why the activity calls titleView.get().
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is taken from its provider right away, so it is set before onInject copies it
    // to the base field.
    injectCpleProductsPresenter(instance, cpleProductsPresenterProvider.get());
  }

  /**
   * Static so other code can set the field directly; it writes the package-private field without
   * any checks.
   */
  public static void injectCpleProductsPresenter(CPLEProductsActivity instance,
      CpleProductsPresenter cpleProductsPresenter) {
    instance.cpleProductsPresenter = cpleProductsPresenter;
  }
}
