/*
 * Fills CPLEInfoActivity's injected fields from providers. The title view and loading dialog, both
 * declared on BaseActivity, are set through BaseActivity's injector as lazy wrappers. The
 * presenter is resolved straight away and written into the activity's field.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.CpleInfoPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; create and the constructor take them in the same order.
 */
public final class CPLEInfoActivity_MembersInjector implements MembersInjector<CPLEInfoActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<CpleInfoPresenter> cpleInfoPresenterProvider;

  public CPLEInfoActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CpleInfoPresenter> cpleInfoPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.cpleInfoPresenterProvider = cpleInfoPresenterProvider;
  }

  public static MembersInjector<CPLEInfoActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CpleInfoPresenter> cpleInfoPresenterProvider) {
    return new CPLEInfoActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, cpleInfoPresenterProvider);
  }

  @Override
  public void injectMembers(CPLEInfoActivity instance) {
    // DoubleCheck.lazy creates the value on the first get() and returns that same instance on
    // later calls.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is fetched at once with get(), because onInject reads cpleInfoPresenter right
    // after injection.
    injectCpleInfoPresenter(instance, cpleInfoPresenterProvider.get());
  }

  public static void injectCpleInfoPresenter(
      CPLEInfoActivity instance, CpleInfoPresenter cpleInfoPresenter) {
    // The field is written directly, so it must stay visible within this package.
    instance.cpleInfoPresenter = cpleInfoPresenter;
  }
}
