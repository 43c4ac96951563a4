/*
 * Dagger factory for GoShoppingPresenter. One shared factory comes from a lazily loaded holder
 * class, and each get builds a fresh presenter without caching.
 */
package com.dalmeren.qutaxi.presenters.shopping;

import dagger.internal.Factory;

public final class GoShoppingPresenter_Factory implements Factory<GoShoppingPresenter> {
  @Override
  public GoShoppingPresenter get() {
    return newInstance();
  }

  public static GoShoppingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoShoppingPresenter newInstance() {
    return new GoShoppingPresenter();
  }

  private static final class InstanceHolder {
    private static final GoShoppingPresenter_Factory INSTANCE = new GoShoppingPresenter_Factory();
  }
}
