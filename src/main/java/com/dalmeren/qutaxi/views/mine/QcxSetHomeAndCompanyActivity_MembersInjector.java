/*
 * Fills the injectable fields of QcxSetHomeAndCompanyActivity from three Dagger providers.
 * TitleView and LoadingDialog go to BaseActivity's injectors wrapped in DoubleCheck.lazy, so each
 * is created on first use and then reused. CommutingPresenter is fetched eagerly and assigned
 * straight to the activity's field.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.auth.camera.CommutingPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QcxSetHomeAndCompanyActivity_MembersInjector implements MembersInjector<QcxSetHomeAndCompanyActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<CommutingPresenter> commutingPresenterProvider;

  public QcxSetHomeAndCompanyActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CommutingPresenter> commutingPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.commutingPresenterProvider = commutingPresenterProvider;
  }

  public static MembersInjector<QcxSetHomeAndCompanyActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CommutingPresenter> commutingPresenterProvider) {
    return new QcxSetHomeAndCompanyActivity_MembersInjector(titleViewProvider, loadingDialogProvider, commutingPresenterProvider);
  }

  @Override
  public void injectMembers(QcxSetHomeAndCompanyActivity instance) {
    // DoubleCheck.lazy returns a Lazy that calls the provider once, on its first get(), and caches
    // the result; the activities reach these objects through titleView.get().
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is obtained at injection time rather than lazily, so it is already set when
    // initViews calls getCommutingInfo.
    injectCommutingPresenter(instance, commutingPresenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the assignment works because
   * commutingPresenter is not private and this class is in the activity's package.
   */
  public static void injectCommutingPresenter(QcxSetHomeAndCompanyActivity instance,
      CommutingPresenter commutingPresenter) {
    instance.commutingPresenter = commutingPresenter;
  }
}
