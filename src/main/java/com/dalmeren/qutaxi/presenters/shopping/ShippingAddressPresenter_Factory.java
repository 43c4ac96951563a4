/*
 * Dagger factory for ShippingAddressPresenter. create returns one shared factory, which is held
 * lazily in a nested class. get and newInstance build a new presenter on every call, so no
 * presenter is cached.
 */
package com.dalmeren.qutaxi.presenters.shopping;

import dagger.internal.Factory;

public final class ShippingAddressPresenter_Factory implements
    Factory<ShippingAddressPresenter> {

  private static final class InstanceHolder {
    private static final ShippingAddressPresenter_Factory INSTANCE = new ShippingAddressPresenter_Factory();
  }

  public static ShippingAddressPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingAddressPresenter newInstance() {
    return new ShippingAddressPresenter();
  }

  @Override
  public ShippingAddressPresenter get() {
    return newInstance();
  }
}
