/*
 * Dagger factory for PassengerSeeDriverPresenter. create hands out one shared factory, which the
 * holder class builds lazily on first use, while get and newInstance build a new presenter on
 * every call.
 */
package com.dalmeren.qutaxi.presenters.schedule;

import dagger.internal.Factory;

public final class PassengerSeeDriverPresenter_Factory
    implements Factory<PassengerSeeDriverPresenter> {
  @Override
  public PassengerSeeDriverPresenter get() {
    return newInstance();
  }

  public static PassengerSeeDriverPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassengerSeeDriverPresenter newInstance() {
    return new PassengerSeeDriverPresenter();
  }

  private static final class InstanceHolder {
    private static final PassengerSeeDriverPresenter_Factory INSTANCE =
        new PassengerSeeDriverPresenter_Factory();
  }
}
