/*
 * Fills the activity's injected members from three providers. The two base-class fields get lazy
 * wrappers, and the presenter is obtained at once and assigned directly.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.UpdateSchedulePresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QcxUpdateScheduleDriverActivity_MembersInjector
    implements MembersInjector<QcxUpdateScheduleDriverActivity> {
  /**
   * Source for the base class's title view, wrapped lazily at injection.
   */
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<UpdateSchedulePresenter> updateSchedulePresenterProvider;

  /**
   * Keeps the providers; nothing is obtained from them until injectMembers runs.
   */
  public QcxUpdateScheduleDriverActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<UpdateSchedulePresenter> updateSchedulePresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.updateSchedulePresenterProvider = updateSchedulePresenterProvider;
  }

  public static MembersInjector<QcxUpdateScheduleDriverActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<UpdateSchedulePresenter> updateSchedulePresenterProvider) {
    return new QcxUpdateScheduleDriverActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, updateSchedulePresenterProvider);
  }

  @Override
  public void injectMembers(QcxUpdateScheduleDriverActivity instance) {
    // DoubleCheck.lazy calls the provider on first use and reuses that instance afterwards.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // The presenter is fetched eagerly, so it is set before onInject copies it into the base
    // presenter field.
    injectUpdateSchedulePresenter(instance, updateSchedulePresenterProvider.get());
  }

  /**
   * Writes the field directly, which needs updateSchedulePresenter to be reachable from this
   * package rather than private.
   */
  public static void injectUpdateSchedulePresenter(
      QcxUpdateScheduleDriverActivity instance, UpdateSchedulePresenter updateSchedulePresenter) {
    instance.updateSchedulePresenter = updateSchedulePresenter;
  }
}
