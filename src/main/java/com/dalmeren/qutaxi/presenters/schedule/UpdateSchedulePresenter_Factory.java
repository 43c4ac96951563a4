/*
 * Dagger factory for UpdateSchedulePresenter; the InstanceHolder class keeps one factory, built on
 * first use, that create returns, and get or newInstance construct a new presenter per call.
 */
package com.dalmeren.qutaxi.presenters.schedule;

import dagger.internal.Factory;

public final class UpdateSchedulePresenter_Factory implements Factory<UpdateSchedulePresenter> {
  @Override
  public UpdateSchedulePresenter get() {
    return newInstance();
  }

  public static UpdateSchedulePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateSchedulePresenter newInstance() {
    return new UpdateSchedulePresenter();
  }

  private static final class InstanceHolder {
    private static final UpdateSchedulePresenter_Factory INSTANCE = new UpdateSchedulePresenter_Factory();
  }
}
