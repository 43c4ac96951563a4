/*
 * Dagger members injector that fills the three injected fields of QcxBindStepInfoActivity from the
 * providers it was built with. The title view and loading dialog go in as lazy wrappers through
 * the BaseActivity helpers, and the presenter is resolved at once and set directly. The activity's
 * onInject copies that presenter into its inherited presenter field, so that step must come after
 * this injection.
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
 * Holds one provider per dependency; building the injector resolves none of them.
 */
public final class QcxBindStepInfoActivity_MembersInjector implements MembersInjector<QcxBindStepInfoActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<BindHardwarePresenter> bindHardwarePresenterProvider;

  public QcxBindStepInfoActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<BindHardwarePresenter> bindHardwarePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.bindHardwarePresenterProvider = bindHardwarePresenterProvider;
  }

  public static MembersInjector<QcxBindStepInfoActivity> create(
      Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<BindHardwarePresenter> bindHardwarePresenterProvider) {
    return new QcxBindStepInfoActivity_MembersInjector(titleViewProvider, loadingDialogProvider, bindHardwarePresenterProvider);
  }

  @Override
  public void injectMembers(QcxBindStepInfoActivity instance) {
    // DoubleCheck.lazy calls the provider on first get() and returns that same instance on every
    // later call.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // get() runs right here, so the presenter already exists when injectMembers returns.
    injectBindHardwarePresenter(instance, bindHardwarePresenterProvider.get());
  }

  /**
   * Static field setter that injectMembers uses and that other code can call without an injector
   * instance.
   */
  public static void injectBindHardwarePresenter(QcxBindStepInfoActivity instance,
      BindHardwarePresenter bindHardwarePresenter) {
    instance.bindHardwarePresenter = bindHardwarePresenter;
  }
}
