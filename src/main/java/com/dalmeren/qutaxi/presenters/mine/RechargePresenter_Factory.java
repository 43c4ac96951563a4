/*
 * Dagger-style factory: get() creates a new RechargePresenter each call, and create() returns one
 * factory built lazily through the nested holder class.
 */
package com.dalmeren.qutaxi.presenters.mine;

import dagger.internal.Factory;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  @Override
  public RechargePresenter get() {
    return newInstance();
  }

  public static RechargePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RechargePresenter newInstance() {
    return new RechargePresenter();
  }

  private static final class InstanceHolder {
    private static final RechargePresenter_Factory INSTANCE = new RechargePresenter_Factory();
  }
}
