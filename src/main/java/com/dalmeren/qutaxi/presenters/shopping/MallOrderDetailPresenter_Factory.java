/*
 * Dagger factory for MallOrderDetailPresenter. create returns one shared factory, built on first
 * use through the holder class. Each get or newInstance call builds a new presenter, and get
 * caches nothing.
 */
package com.dalmeren.qutaxi.presenters.shopping;

import dagger.internal.Factory;

public final class MallOrderDetailPresenter_Factory implements Factory<MallOrderDetailPresenter> {
  @Override
  public MallOrderDetailPresenter get() {
    return newInstance();
  }

  public static MallOrderDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MallOrderDetailPresenter newInstance() {
    return new MallOrderDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final MallOrderDetailPresenter_Factory INSTANCE = new MallOrderDetailPresenter_Factory();
  }
}
