/*
 * Fills the injected fields of a QcxCommutingActivity from three providers. The title view and
 * loading dialog go into BaseActivity's fields as lazy handles, while the presenter is fetched at
 * once and assigned directly. The static create and injectCommutingPresenter methods expose the
 * same steps without needing an instance.
 */
package com.dalmeren.qutaxi.views.auth.camera;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.auth.camera.CommutingPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QcxCommutingActivity_MembersInjector
    implements MembersInjector<QcxCommutingActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<CommutingPresenter> commutingPresenterProvider;

  public QcxCommutingActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CommutingPresenter> commutingPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.commutingPresenterProvider = commutingPresenterProvider;
  }

  public static MembersInjector<QcxCommutingActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CommutingPresenter> commutingPresenterProvider) {
    return new QcxCommutingActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, commutingPresenterProvider);
  }

  @Override
  public void injectMembers(QcxCommutingActivity instance) {
    // DoubleCheck.lazy defers get() until first use and then caches the value, so each of these
    // objects is made at most once per activity.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // get() runs here, so commutingPresenter is already set when onInject copies it into the base
    // presenter field.
    injectCommutingPresenter(instance, commutingPresenterProvider.get());
  }

  public static void injectCommutingPresenter(
      QcxCommutingActivity instance, CommutingPresenter commutingPresenter) {
    // Writes the field directly, so the field must be visible within the package, not private.
    instance.commutingPresenter = commutingPresenter;
  }
}
