/*
 * Dagger Factory for NftPresenter. create() returns one shared factory held in a lazily
 * initialised holder class, while get() and newInstance() build a new presenter on every call.
 */
package com.dalmeren.qutaxi.presenters.mine.nft;

import dagger.internal.Factory;

public final class NftPresenter_Factory implements Factory<NftPresenter> {
  @Override
  public NftPresenter get() {
    return newInstance();
  }

  public static NftPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NftPresenter newInstance() {
    return new NftPresenter();
  }

  private static final class InstanceHolder {
    private static final NftPresenter_Factory INSTANCE = new NftPresenter_Factory();
  }
}
