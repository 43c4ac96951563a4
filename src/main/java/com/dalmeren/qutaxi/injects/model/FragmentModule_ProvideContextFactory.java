/*
 * Dagger factory that asks FragmentModule for the host activity on every get(), with no caching of
 * its own.
 */
package com.dalmeren.qutaxi.injects.model;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the fragment's host activity as the Activity-qualified Context.
 */
public final class FragmentModule_ProvideContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvideContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static FragmentModule_ProvideContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvideContextFactory(module);
  }

  public static Context provideContext(FragmentModule instance) {
    // Throws rather than injecting null, which is what getActivity() returns before the fragment
    // is attached or after it is detached.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
