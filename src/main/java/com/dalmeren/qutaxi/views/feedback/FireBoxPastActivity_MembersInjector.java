/*
 * Fills the activity's injected fields from Dagger providers. injectMembers hands the base
 * activity lazy wrappers for TitleView and LoadingDialog through DoubleCheck.lazy, so each is
 * obtained from its provider only on first use and then reused. The presenter is taken eagerly
 * with get() and assigned directly, so it is ready before onInject copies it into presenter.
 */
package com.dalmeren.qutaxi.views.feedback;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.feedback.FireBoxPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FireBoxPastActivity_MembersInjector implements MembersInjector<FireBoxPastActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<FireBoxPresenter> fireBoxPresenterProvider;

  public FireBoxPastActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<FireBoxPresenter> fireBoxPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.fireBoxPresenterProvider = fireBoxPresenterProvider;
  }

  public static MembersInjector<FireBoxPastActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<FireBoxPresenter> fireBoxPresenterProvider) {
    return new FireBoxPastActivity_MembersInjector(titleViewProvider, loadingDialogProvider, fireBoxPresenterProvider);
  }

  @Override
  public void injectMembers(FireBoxPastActivity instance) {
    // Base-class fields are injected first, both as lazy wrappers.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // get() is called here, so the presenter exists as soon as injection completes.
    injectFireBoxPresenter(instance, fireBoxPresenterProvider.get());
  }

  /**
   * Direct assignment works because fireBoxPresenter is package-private and this class shares its
   * package.
   */
  public static void injectFireBoxPresenter(FireBoxPastActivity instance,
      FireBoxPresenter fireBoxPresenter) {
    instance.fireBoxPresenter = fireBoxPresenter;
  }
}
