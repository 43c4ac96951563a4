/*
 * Dagger member injector for MineSelfInspectionActivity. The constructor or create stores three
 * providers. injectMembers hands the title view and loading dialog to the base-activity injector
 * as lazy handles, then assigns a presenter taken directly from its provider.
 */
package com.dalmeren.qutaxi.views.mine;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.mine.MineSelfInspectionPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MineSelfInspectionActivity_MembersInjector implements MembersInjector<MineSelfInspectionActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<MineSelfInspectionPresenter> mineSelfInspectionPresenterProvider;

  public MineSelfInspectionActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<MineSelfInspectionPresenter> mineSelfInspectionPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.mineSelfInspectionPresenterProvider = mineSelfInspectionPresenterProvider;
  }

  public static MembersInjector<MineSelfInspectionActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<MineSelfInspectionPresenter> mineSelfInspectionPresenterProvider) {
    return new MineSelfInspectionActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, mineSelfInspectionPresenterProvider);
  }

  @Override
  public void injectMembers(MineSelfInspectionActivity instance) {
    // DoubleCheck.lazy builds the title view only when it is first requested and returns that same
    // instance on every later request; each injectMembers call makes a new lazy handle.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is obtained eagerly with get(), so it exists before the activity uses it. The
    // static setter below can also be called on its own to assign a presenter directly.
    injectMineSelfInspectionPresenter(instance, mineSelfInspectionPresenterProvider.get());
  }

  public static void injectMineSelfInspectionPresenter(MineSelfInspectionActivity instance,
      MineSelfInspectionPresenter mineSelfInspectionPresenter) {
    instance.mineSelfInspectionPresenter = mineSelfInspectionPresenter;
  }
}
