/*
 * Dagger factory for ResetPasswordPresenter: create() returns a single factory held by a nested
 * class that loads on first use, while get() and newInstance() create a new presenter each time.
 */
package com.dalmeren.qutaxi.presenters.login;

import dagger.internal.Factory;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {

    @Override
    public ResetPasswordPresenter get() {
        return newInstance();
    }

    public static ResetPasswordPresenter_Factory create() {
        return ResetPasswordPresenter_Factory.InstanceHolder.INSTANCE;
    }

    public static ResetPasswordPresenter newInstance() {
        return new ResetPasswordPresenter();
    }

    private static final class InstanceHolder {

        private static final ResetPasswordPresenter_Factory INSTANCE = new ResetPasswordPresenter_Factory();
    }
}
