/*
 * Dagger-style factory; get() makes a new SignInPresenter per call, while create() returns one
 * factory kept by the nested holder class.
 */
package com.dalmeren.qutaxi.presenters.mine;

import dagger.internal.Factory;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  @Override
  public SignInPresenter get() {
    return newInstance();
  }

  public static SignInPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInPresenter newInstance() {
    return new SignInPresenter();
  }

  private static final class InstanceHolder {
    private static final SignInPresenter_Factory INSTANCE = new SignInPresenter_Factory();
  }
}
