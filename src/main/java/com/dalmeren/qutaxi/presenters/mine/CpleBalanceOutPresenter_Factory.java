/*
 * Dagger factory for CpleBalanceOutPresenter: the factory comes from a lazily loaded holder and is
 * shared, while each get() or newInstance() builds a new presenter.
 */
package com.dalmeren.qutaxi.presenters.mine;

import dagger.internal.Factory;

public final class CpleBalanceOutPresenter_Factory implements Factory<CpleBalanceOutPresenter> {
  @Override
  public CpleBalanceOutPresenter get() {
    return newInstance();
  }

  public static CpleBalanceOutPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CpleBalanceOutPresenter newInstance() {
    return new CpleBalanceOutPresenter();
  }

  private static final class InstanceHolder {
    private static final CpleBalanceOutPresenter_Factory INSTANCE = new CpleBalanceOutPresenter_Factory();
  }
}
