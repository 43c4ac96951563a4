/*
 * Dagger members injector that fills the three injected fields of QcxBindHardwareActivity from the
 * providers it was built with. The title view and loading dialog are handed over as lazy wrappers
 * through the shared BaseActivity helpers, so neither is created until first used. The presenter
 * is resolved right away with get() and written straight into the activity's field.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.BindHardwarePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one provider per injected dependency; create(...) and the constructor only store them, and
 * nothing is resolved until injectMembers runs.
 */
public final class QcxBindHardwareActivity_MembersInjector implements MembersInjector<QcxBindHardwareActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<BindHardwarePresenter> bindHardwarePresenterProvider;

  public QcxBindHardwareActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<BindHardwarePresenter> bindHardwarePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.bindHardwarePresenterProvider = bindHardwarePresenterProvider;
  }

  public static MembersInjector<QcxBindHardwareActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<BindHardwarePresenter> bindHardwarePresenterProvider) {
    return new QcxBindHardwareActivity_MembersInjector(titleViewProvider, loadingDialogProvider, bindHardwarePresenterProvider);
  }

  @Override
  public void injectMembers(QcxBindHardwareActivity instance) {
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it on the first get() and returns
    // that same instance on every later get().
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is fetched eagerly, so each call to injectMembers asks the provider for a
    // presenter.
    injectBindHardwarePresenter(instance, bindHardwarePresenterProvider.get());
  }

  /**
   * Static so that other injectors or a component can set this one field without building an
   * injector instance.
   */
  public static void injectBindHardwarePresenter(QcxBindHardwareActivity instance,
      BindHardwarePresenter bindHardwarePresenter) {
    instance.bindHardwarePresenter = bindHardwarePresenter;
  }
}
