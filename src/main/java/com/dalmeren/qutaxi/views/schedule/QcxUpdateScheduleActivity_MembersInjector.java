/*
 * Dagger members injector for QcxUpdateScheduleActivity. It keeps three providers. In
 * injectMembers it fills the inherited TitleView and LoadingDialog fields through the BaseActivity
 * injector, then sets the activity's own presenter field.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.UpdateSchedulePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for the passenger's edit screen: the BaseActivity title view and loading
 * dialog lazily, the presenter at once.
 */
public final class QcxUpdateScheduleActivity_MembersInjector
    implements MembersInjector<QcxUpdateScheduleActivity> {
  /**
   * Wrapped by DoubleCheck.lazy at injection, so no TitleView is made until the first
   * titleView.get(), which the activity's initViews makes.
   */
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<UpdateSchedulePresenter> updateSchedulePresenterProvider;

  public QcxUpdateScheduleActivity_MembersInjector(Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<UpdateSchedulePresenter> updateSchedulePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.updateSchedulePresenterProvider = updateSchedulePresenterProvider;
  }

  /**
   * Static factory that just wraps the providers; nothing is fetched until injectMembers.
   */
  public static MembersInjector<QcxUpdateScheduleActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<UpdateSchedulePresenter> updateSchedulePresenterProvider) {
    return new QcxUpdateScheduleActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, updateSchedulePresenterProvider);
  }

  @Override
  public void injectMembers(QcxUpdateScheduleActivity instance) {
    // Base-class fields are set first, then the activity's own presenter field.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(instance, DoubleCheck.lazy(loadingDialogProvider));
    // Fetched at injection, so the presenter already exists when onInject passes it to the base
    // class right after inject.
    injectUpdateSchedulePresenter(instance, updateSchedulePresenterProvider.get());
  }

  /**
   * Static so the presenter field can be set without an injector instance.
   */
  public static void injectUpdateSchedulePresenter(QcxUpdateScheduleActivity instance,
      UpdateSchedulePresenter updateSchedulePresenter) {
    instance.updateSchedulePresenter = updateSchedulePresenter;
  }
}
