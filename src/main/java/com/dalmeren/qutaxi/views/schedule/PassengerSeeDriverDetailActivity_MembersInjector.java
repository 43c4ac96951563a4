/*
 * Supplies a PassengerSeeDriverDetailActivity with its dependencies. The inherited title view and
 * loading dialog are given DoubleCheck lazy wrappers that create and cache their value on first
 * get. The PassengerSeeDriverPresenter is taken from its provider straight away and written to the
 * activity's seeDriverPresenter field. The same three providers serve every injectMembers call.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.PassengerSeeDriverPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PassengerSeeDriverDetailActivity_MembersInjector implements MembersInjector<PassengerSeeDriverDetailActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<PassengerSeeDriverPresenter> seeDriverPresenterProvider;

  public PassengerSeeDriverDetailActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<PassengerSeeDriverPresenter> seeDriverPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.seeDriverPresenterProvider = seeDriverPresenterProvider;
  }

  public static MembersInjector<PassengerSeeDriverDetailActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<PassengerSeeDriverPresenter> seeDriverPresenterProvider) {
    return new PassengerSeeDriverDetailActivity_MembersInjector(titleViewProvider, loadingDialogProvider, seeDriverPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerSeeDriverDetailActivity instance) {
    // The lazy wrapper means the title view is built on first access, not during injection, and
    // the same instance is reused afterwards.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Called last and eagerly. A throwing provider leaves the activity with the base fields set
    // but no presenter.
    injectSeeDriverPresenter(instance, seeDriverPresenterProvider.get());
  }

  /**
   * Static helper for setting the presenter without an injector instance. It overwrites any
   * existing value and does not check for null.
   */
  public static void injectSeeDriverPresenter(PassengerSeeDriverDetailActivity instance,
      PassengerSeeDriverPresenter seeDriverPresenter) {
    instance.seeDriverPresenter = seeDriverPresenter;
  }
}
