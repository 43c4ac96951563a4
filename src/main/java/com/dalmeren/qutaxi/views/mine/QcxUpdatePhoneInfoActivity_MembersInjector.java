/*
 * Fills the injectable fields of QcxUpdatePhoneInfoActivity from three Dagger providers. TitleView
 * and LoadingDialog go to BaseActivity's injectors wrapped in DoubleCheck.lazy, so each is built
 * on first use and then reused. SetPasswordPresenter is fetched eagerly and assigned directly to
 * the activity's field.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.login.SetPasswordPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QcxUpdatePhoneInfoActivity_MembersInjector implements MembersInjector<QcxUpdatePhoneInfoActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<SetPasswordPresenter> setPasswordPresenterProvider;

  public QcxUpdatePhoneInfoActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<SetPasswordPresenter> setPasswordPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.setPasswordPresenterProvider = setPasswordPresenterProvider;
  }

  public static MembersInjector<QcxUpdatePhoneInfoActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<SetPasswordPresenter> setPasswordPresenterProvider) {
    return new QcxUpdatePhoneInfoActivity_MembersInjector(titleViewProvider, loadingDialogProvider, setPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(QcxUpdatePhoneInfoActivity instance) {
    // Each Lazy calls its provider only on the first get() and then caches the result; the
    // activity reaches the title through titleView.get().
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Fetched at injection time, so the presenter is set before the captcha callback calls
    // getValidCode.
    injectSetPasswordPresenter(instance, setPasswordPresenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the assignment works because
   * setPasswordPresenter is not private and this class is in the activity's package.
   */
  public static void injectSetPasswordPresenter(QcxUpdatePhoneInfoActivity instance,
      SetPasswordPresenter setPasswordPresenter) {
    instance.setPasswordPresenter = setPasswordPresenter;
  }
}
