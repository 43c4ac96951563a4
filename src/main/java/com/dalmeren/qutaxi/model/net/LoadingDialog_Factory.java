/*
 * Dagger factory for LoadingDialog. Each call to get takes a Context from the provider and builds
 * a new dialog through newInstance, so no two calls return the same instance.
 */
package com.dalmeren.qutaxi.model.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating {@link LoadingDialog} objects.
 */
public final class LoadingDialog_Factory implements Factory<LoadingDialog> {
    private final Provider<Context> contextProvider;

    public LoadingDialog_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LoadingDialog get() {
        return newInstance(contextProvider.get());
    }

    public static LoadingDialog_Factory create(Provider<Context> contextProvider) {
        return new LoadingDialog_Factory(contextProvider);
    }

    /**
     * Static entry point that skips the provider, for callers that already hold a Context.
     */
    public static LoadingDialog newInstance(Context context) {
        return new LoadingDialog(context);
    }
}
