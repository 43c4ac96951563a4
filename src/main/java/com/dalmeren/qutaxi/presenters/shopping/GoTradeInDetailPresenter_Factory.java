/*
 * Dagger factory for GoTradeInDetailPresenter. create returns one shared factory, built on first
 * use through the holder class. Each get or newInstance call builds a new presenter, and get
 * caches nothing.
 */
package com.dalmeren.qutaxi.presenters.shopping;

import dagger.internal.Factory;

public final class GoTradeInDetailPresenter_Factory implements Factory<GoTradeInDetailPresenter> {
  @Override
  public GoTradeInDetailPresenter get() {
    return newInstance();
  }

  public static GoTradeInDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoTradeInDetailPresenter newInstance() {
    return new GoTradeInDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final GoTradeInDetailPresenter_Factory INSTANCE = new GoTradeInDetailPresenter_Factory();
  }
}
