/*
 * Supplies FeedBackFragmentPresenter instances to Dagger: get builds a fresh presenter on each
 * call, while create hands out the one factory held by a nested holder class, created when that
 * class first loads.
 */
package com.dalmeren.qutaxi.presenters.home;

import dagger.internal.Factory;

public final class FeedBackFragmentPresenter_Factory implements Factory<FeedBackFragmentPresenter> {
  @Override
  public FeedBackFragmentPresenter get() {
    return newInstance();
  }

  public static FeedBackFragmentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedBackFragmentPresenter newInstance() {
    return new FeedBackFragmentPresenter();
  }

  private static final class InstanceHolder {
    private static final FeedBackFragmentPresenter_Factory INSTANCE = new FeedBackFragmentPresenter_Factory();
  }
}
