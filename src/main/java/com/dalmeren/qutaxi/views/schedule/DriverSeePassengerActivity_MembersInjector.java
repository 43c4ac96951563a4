/*
 * Supplies a DriverSeePassengerActivity with its dependencies: a title view and loading dialog
 * resolved lazily through the base-activity injector, and a PassengerSeeDriverPresenter fetched at
 * injection time into the activity's seeDriverPresenter field. The three Providers are fixed when
 * the injector is built, through the constructor or create, and reused for every activity passed
 * to injectMembers.
 */
package com.dalmeren.qutaxi.views.schedule;

import com.dalmeren.qutaxi.BaseActivity_MembersInjector;
import com.dalmeren.qutaxi.model.net.LoadingDialog;
import com.dalmeren.qutaxi.presenters.schedule.PassengerSeeDriverPresenter;
import com.dalmeren.qutaxi.utils.TitleView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DriverSeePassengerActivity_MembersInjector
    implements MembersInjector<DriverSeePassengerActivity> {
  private final Provider<TitleView> titleViewProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<PassengerSeeDriverPresenter> seeDriverPresenterProvider;

  public DriverSeePassengerActivity_MembersInjector(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<PassengerSeeDriverPresenter> seeDriverPresenterProvider) {
    this.titleViewProvider = titleViewProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.seeDriverPresenterProvider = seeDriverPresenterProvider;
  }

  public static MembersInjector<DriverSeePassengerActivity> create(
      Provider<TitleView> titleViewProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<PassengerSeeDriverPresenter> seeDriverPresenterProvider) {
    return new DriverSeePassengerActivity_MembersInjector(
        titleViewProvider, loadingDialogProvider, seeDriverPresenterProvider);
  }

  @Override
  public void injectMembers(DriverSeePassengerActivity instance) {
    // Wrapping in DoubleCheck.lazy delays asking these providers until the activity first reads
    // the title view or dialog. After that, the same Lazy gives back the same object.
    BaseActivity_MembersInjector.injectTitleView(instance, DoubleCheck.lazy(titleViewProvider));
    BaseActivity_MembersInjector.injectLoadingDialog(
        instance, DoubleCheck.lazy(loadingDialogProvider));
    // get() runs here, so the presenter is created during injection and any failure while building
    // it comes out of injectMembers. Base fields are set before this one.
    injectSeeDriverPresenter(instance, seeDriverPresenterProvider.get());
  }

  /**
   * Writes straight to the field, so seeDriverPresenter must not be private. It can be called
   * alone to put a different presenter on an activity.
   */
  public static void injectSeeDriverPresenter(
      DriverSeePassengerActivity instance, PassengerSeeDriverPresenter seeDriverPresenter) {
    instance.seeDriverPresenter = seeDriverPresenter;
  }
}
