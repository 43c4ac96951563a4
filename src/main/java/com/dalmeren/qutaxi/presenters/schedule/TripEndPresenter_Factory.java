/*
 * Dagger factory for TripEndPresenter: create returns one shared instance, lazily built by the
 * holder class on first use, and get builds a fresh presenter each time.
 */
package com.dalmeren.qutaxi.presenters.schedule;

import dagger.internal.Factory;

public final class TripEndPresenter_Factory implements Factory<TripEndPresenter> {
  @Override
  public TripEndPresenter get() {
    return newInstance();
  }

  public static TripEndPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TripEndPresenter newInstance() {
    return new TripEndPresenter();
  }

  private static final class InstanceHolder {
    private static final TripEndPresenter_Factory INSTANCE = new TripEndPresenter_Factory();
  }
}
