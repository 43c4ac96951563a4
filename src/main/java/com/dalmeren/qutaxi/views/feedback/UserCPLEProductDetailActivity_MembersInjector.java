/*
 * Fills the injectable fields of UserCPLEProductDetailActivity from three providers: the title
 * view and loading dialog that belong to BaseActivity, and the CpleProductsPresenter.
 * injectMembers passes the first two to BaseActivity_MembersInjector wrapped as lazy values. The
 * presenter is fetched at once and written straight into the activity's field.
 */
package com.dalmeren.qutaxi.views.feedback;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.feedback.CpleProductsPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UserCPLEProductDetailActivity_MembersInjector implements MembersInjector<UserCPLEProductDetailActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<CpleProductsPresenter> cpleProductsPresenterProvider;

  public UserCPLEProductDetailActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CpleProductsPresenter> cpleProductsPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.cpleProductsPresenterProvider = cpleProductsPresenterProvider;
  }

  public static MembersInjector<UserCPLEProductDetailActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CpleProductsPresenter> cpleProductsPresenterProvider) {
    return new UserCPLEProductDetailActivity_MembersInjector(titleViewProvider, loadingDialogProvider, cpleProductsPresenterProvider);
  }

  @Override
  public void injectMembers(UserCPLEProductDetailActivity instance) {
    // DoubleCheck.lazy delays titleViewProvider.get() until the activity first calls
    // titleView.get(), then caches that result for later calls.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Fetched eagerly, so the field is set before onInject copies it into presenter.
    injectCpleProductsPresenter(instance, cpleProductsPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works only because cpleProductsPresenter is package-visible
   * in the activity.
   */
  public static void injectCpleProductsPresenter(UserCPLEProductDetailActivity instance,
      CpleProductsPresenter cpleProductsPresenter) {
    instance.cpleProductsPresenter = cpleProductsPresenter;
  }
}
