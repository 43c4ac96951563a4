/*
 * Dagger factory for FireBoxPresenter. It keeps one lazily created factory, and each get()
 * constructs a new presenter.
 */
package com.dalmeren.qutaxi.presenters.feedback;

import dagger.internal.Factory;

public final class FireBoxPresenter_Factory implements Factory<FireBoxPresenter> {
  @Override
  public FireBoxPresenter get() {
    return newInstance();
  }

  public static FireBoxPresenter_Factory create() {
    // Returns the single holder-held factory instance.
    return InstanceHolder.INSTANCE;
  }

  public static FireBoxPresenter newInstance() {
    return new FireBoxPresenter();
  }

  private static final class InstanceHolder {
    private static final FireBoxPresenter_Factory INSTANCE = new FireBoxPresenter_Factory();
  }
}
