/*
 * Dagger factory for CarAuthPresenter: create() returns one shared factory, and get() returns a
 * fresh presenter on every call, so presenters are not shared.
 */
package com.dalmeren.qutaxi.presenters.auth;

import dagger.internal.Factory;

public final class CarAuthPresenter_Factory implements Factory<CarAuthPresenter> {
  @Override
  public CarAuthPresenter get() {
    return newInstance();
  }

  public static CarAuthPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarAuthPresenter newInstance() {
    return new CarAuthPresenter();
  }

  private static final class InstanceHolder {
    private static final CarAuthPresenter_Factory INSTANCE = new CarAuthPresenter_Factory();
  }
}
