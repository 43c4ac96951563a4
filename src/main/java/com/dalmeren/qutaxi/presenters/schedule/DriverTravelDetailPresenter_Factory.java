/*
 * Dagger Factory for DriverTravelDetailPresenter. create() returns one shared factory that the
 * holder class initialises lazily through class loading. get() and newInstance() each build a new
 * presenter with no dependencies.
 */
package com.dalmeren.qutaxi.presenters.schedule;

import dagger.internal.Factory;

public final class DriverTravelDetailPresenter_Factory implements Factory<DriverTravelDetailPresenter> {
  @Override
  public DriverTravelDetailPresenter get() {
    return newInstance();
  }

  public static DriverTravelDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DriverTravelDetailPresenter newInstance() {
    return new DriverTravelDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final DriverTravelDetailPresenter_Factory INSTANCE = new DriverTravelDetailPresenter_Factory();
  }
}
