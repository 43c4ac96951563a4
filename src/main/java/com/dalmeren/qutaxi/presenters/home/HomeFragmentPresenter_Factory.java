/*
 * Lets Dagger obtain HomeFragmentPresenter objects: newInstance and get construct a new one every
 * time, and create returns the shared factory from the holder class.
 */
package com.dalmeren.qutaxi.presenters.home;

import dagger.internal.Factory;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  @Override
  public HomeFragmentPresenter get() {
    return newInstance();
  }

  public static HomeFragmentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeFragmentPresenter newInstance() {
    return new HomeFragmentPresenter();
  }

  private static final class InstanceHolder {
    private static final HomeFragmentPresenter_Factory INSTANCE = new HomeFragmentPresenter_Factory();
  }
}
