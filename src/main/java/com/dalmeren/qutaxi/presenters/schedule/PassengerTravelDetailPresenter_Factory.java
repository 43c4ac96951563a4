/*
 * Dagger factory for PassengerTravelDetailPresenter. create returns a single factory that the
 * holder class builds lazily, while get and newInstance construct a new presenter each time they
 * are called.
 */
package com.dalmeren.qutaxi.presenters.schedule;

import dagger.internal.Factory;

public final class PassengerTravelDetailPresenter_Factory
    implements Factory<PassengerTravelDetailPresenter> {
  @Override
  public PassengerTravelDetailPresenter get() {
    return newInstance();
  }

  public static PassengerTravelDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassengerTravelDetailPresenter newInstance() {
    return new PassengerTravelDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final PassengerTravelDetailPresenter_Factory INSTANCE =
        new PassengerTravelDetailPresenter_Factory();
  }
}
