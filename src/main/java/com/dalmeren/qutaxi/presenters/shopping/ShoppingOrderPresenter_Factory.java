/*
 * Dagger factory for ShoppingOrderPresenter. A lazily created singleton factory is returned by
 * create, and each get or newInstance call constructs a fresh presenter without caching it.
 */
package com.dalmeren.qutaxi.presenters.shopping;

import dagger.internal.Factory;

public final class ShoppingOrderPresenter_Factory implements Factory<ShoppingOrderPresenter> {

  private static final class InstanceHolder {
    private static final ShoppingOrderPresenter_Factory INSTANCE = new ShoppingOrderPresenter_Factory();
  }

  public static ShoppingOrderPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShoppingOrderPresenter newInstance() {
    return new ShoppingOrderPresenter();
  }

  @Override
  public ShoppingOrderPresenter get() {
    return newInstance();
  }
}
