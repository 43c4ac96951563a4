/*
 * Fills a MineExtendnDetailActivity's injected members from three providers. The title view and
 * loading dialog are passed as lazy wrappers through the base activity's injector. The presenter
 * is fetched at once and written straight into the activity's field. create is a static factory
 * that only calls the constructor.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.BindHardwarePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MineExtendnDetailActivity_MembersInjector implements MembersInjector<MineExtendnDetailActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<BindHardwarePresenter> bindHardwarePresenterProvider;

  public MineExtendnDetailActivity_MembersInjector(Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<BindHardwarePresenter> bindHardwarePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.bindHardwarePresenterProvider = bindHardwarePresenterProvider;
  }

  public static MembersInjector<MineExtendnDetailActivity> create(Provider<TitleView> titleViewProvider, Provider<LoadingDialog> loadingDialogProvider, Provider<BindHardwarePresenter> bindHardwarePresenterProvider) {
    return new MineExtendnDetailActivity_MembersInjector(titleViewProvider, loadingDialogProvider, bindHardwarePresenterProvider);
  }

  @Override
  public void injectMembers(MineExtendnDetailActivity instance) {
    // DoubleCheck.lazy delays calling the provider until get() is first called and returns that
    // same instance on later calls, which is why the activity reaches the title view through
    // get().
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Unlike the two lazy members, the presenter is obtained from its provider right away and
    // assigned directly.
    injectBindHardwarePresenter(instance, bindHardwarePresenterProvider.get());
  }

  public static void injectBindHardwarePresenter(MineExtendnDetailActivity instance,
      BindHardwarePresenter bindHardwarePresenter) {
    instance.bindHardwarePresenter = bindHardwarePresenter;
  }
}
