/*
 * Implements ApplicationComponent by wrapping ApplicationModule's Context factory in DoubleCheck,
 * so the Context is created on first request and then reused for this component's lifetime.
 * Callers go through Builder: supply the module, then call build, which throws if the module was
 * never set.
 */
package com.dalmeren.qutaxi.injects.component;

import android.content.Context;

import com.dalmeren.qutaxi.injects.model.ApplicationModule;
import com.dalmeren.qutaxi.injects.model.ApplicationModule_ProvideContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private final DaggerApplicationComponent applicationComponent = this;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {

    initialize(applicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    // DoubleCheck caches the first result behind double-checked locking, so concurrent getContext
    // calls still receive one instance.
    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // applicationModule must be set before this call; otherwise checkBuilderRequirement throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
