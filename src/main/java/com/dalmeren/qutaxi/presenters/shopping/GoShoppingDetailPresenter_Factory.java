/*
 * Dagger factory for GoShoppingDetailPresenter. create returns one shared factory, built on first
 * use through the nested holder class. Each get or newInstance call builds a new presenter, and
 * get caches nothing.
 */
package com.dalmeren.qutaxi.presenters.shopping;

import dagger.internal.Factory;

public final class GoShoppingDetailPresenter_Factory implements Factory<GoShoppingDetailPresenter> {
  @Override
  public GoShoppingDetailPresenter get() {
    return newInstance();
  }

  public static GoShoppingDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoShoppingDetailPresenter newInstance() {
    return new GoShoppingDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final GoShoppingDetailPresenter_Factory INSTANCE = new GoShoppingDetailPresenter_Factory();
  }
}
