/*
 * Dagger factory for CpleProductsPresenter. It keeps one lazily created factory, and each get() or
 * newInstance() returns a fresh presenter.
 */
package com.dalmeren.qutaxi.presenters.feedback;

import dagger.internal.Factory;

public final class CpleProductsPresenter_Factory implements Factory<CpleProductsPresenter> {
  @Override
  public CpleProductsPresenter get() {
    return newInstance();
  }

  public static CpleProductsPresenter_Factory create() {
    // Returns the same holder-held factory on every call.
    return InstanceHolder.INSTANCE;
  }

  public static CpleProductsPresenter newInstance() {
    return new CpleProductsPresenter();
  }

  private static final class InstanceHolder {
    private static final CpleProductsPresenter_Factory INSTANCE = new CpleProductsPresenter_Factory();
  }
}
