/*
 * Dagger factory for BalancePresenter; the factory is a single lazily created instance held in
 * InstanceHolder, but each get() builds a new presenter.
 */
package com.dalmeren.qutaxi.presenters.mine;

import dagger.internal.Factory;

public final class BalancePresenter_Factory implements Factory<BalancePresenter> {
  @Override
  public BalancePresenter get() {
    return newInstance();
  }

  public static BalancePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BalancePresenter newInstance() {
    return new BalancePresenter();
  }

  private static final class InstanceHolder {
    private static final BalancePresenter_Factory INSTANCE = new BalancePresenter_Factory();
  }
}
