/*
 * Fills the injectable fields of UserCPLEProductsActivity: the TitleView and LoadingDialog held by
 * BaseActivity, and the activity's own CpleProductsPresenter. The two base-class values go through
 * BaseActivity_MembersInjector as lazy wrappers that resolve on first use and are cached
 * afterwards. The presenter is resolved immediately and assigned to the activity field.
 */
package com.dalmeren.qutaxi.views.feedback;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.feedback.CpleProductsPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UserCPLEProductsActivity_MembersInjector implements MembersInjector<UserCPLEProductsActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<CpleProductsPresenter> cpleProductsPresenterProvider;

  public UserCPLEProductsActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CpleProductsPresenter> cpleProductsPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.cpleProductsPresenterProvider = cpleProductsPresenterProvider;
  }

  public static MembersInjector<UserCPLEProductsActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CpleProductsPresenter> cpleProductsPresenterProvider) {
    return new UserCPLEProductsActivity_MembersInjector(titleViewProvider, loadingDialogProvider, cpleProductsPresenterProvider);
  }

  @Override
  public void injectMembers(UserCPLEProductsActivity instance) {
    // DoubleCheck.lazy calls the provider only on the first get() and returns the same instance
    // after that.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Resolved right away, so onInject can copy it into the base presenter field.
    injectCpleProductsPresenter(instance, cpleProductsPresenterProvider.get());
  }

  /**
   * A direct field write, possible only because cpleProductsPresenter is package-visible in
   * UserCPLEProductsActivity.
   */
  public static void injectCpleProductsPresenter(UserCPLEProductsActivity instance,
      CpleProductsPresenter cpleProductsPresenter) {
    instance.cpleProductsPresenter = cpleProductsPresenter;
  }
}
