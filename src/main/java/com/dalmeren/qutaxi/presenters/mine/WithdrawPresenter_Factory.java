/*
 * Supplies WithdrawPresenter instances for dependency injection. create returns one shared
 * factory, and get or newInstance builds a new presenter on each call.
 */
package com.dalmeren.qutaxi.presenters.mine;

import dagger.internal.Factory;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  @Override
  public WithdrawPresenter get() {
    return newInstance();
  }

  public static WithdrawPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WithdrawPresenter newInstance() {
    return new WithdrawPresenter();
  }

  /**
   * The JVM loads this holder on first access, so the factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final WithdrawPresenter_Factory INSTANCE = new WithdrawPresenter_Factory();
  }
}
