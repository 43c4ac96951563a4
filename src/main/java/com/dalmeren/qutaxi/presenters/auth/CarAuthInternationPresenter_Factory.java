/*
 * Dagger factory for CarAuthInternationPresenter: the factory itself is a lazily created
 * singleton, while each get() builds a new presenter.
 */
package com.dalmeren.qutaxi.presenters.auth;

import dagger.internal.Factory;

public final class CarAuthInternationPresenter_Factory implements Factory<CarAuthInternationPresenter> {
  @Override
  public CarAuthInternationPresenter get() {
    return newInstance();
  }

  public static CarAuthInternationPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarAuthInternationPresenter newInstance() {
    return new CarAuthInternationPresenter();
  }

  /**
   * This class is loaded on the first call to create(), so class initialization builds INSTANCE
   * exactly once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final CarAuthInternationPresenter_Factory INSTANCE = new CarAuthInternationPresenter_Factory();
  }
}
