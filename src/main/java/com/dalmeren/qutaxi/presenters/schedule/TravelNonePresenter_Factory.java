/*
 * Dagger factory that builds TravelNonePresenter through its no-argument constructor; get returns
 * a new presenter on every call, while create hands out one shared factory.
 */
package com.dalmeren.qutaxi.presenters.schedule;

import dagger.internal.Factory;

public final class TravelNonePresenter_Factory implements Factory<TravelNonePresenter> {
  @Override
  public TravelNonePresenter get() {
    return newInstance();
  }

  public static TravelNonePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TravelNonePresenter newInstance() {
    return new TravelNonePresenter();
  }

  private static final class InstanceHolder {
    private static final TravelNonePresenter_Factory INSTANCE = new TravelNonePresenter_Factory();
  }
}
