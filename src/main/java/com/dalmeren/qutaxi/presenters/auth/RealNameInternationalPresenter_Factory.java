/*
 * Dagger factory for RealNameInternationalPresenter: create() gives a single shared factory, and
 * every get() or newInstance() call gives a new presenter.
 */
package com.dalmeren.qutaxi.presenters.auth;

import dagger.internal.Factory;

public final class RealNameInternationalPresenter_Factory implements Factory<RealNameInternationalPresenter> {
  @Override
  public RealNameInternationalPresenter get() {
    return newInstance();
  }

  public static RealNameInternationalPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealNameInternationalPresenter newInstance() {
    return new RealNameInternationalPresenter();
  }

  /**
   * Lazy holder: the class initializer creates INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final RealNameInternationalPresenter_Factory INSTANCE = new RealNameInternationalPresenter_Factory();
  }
}
