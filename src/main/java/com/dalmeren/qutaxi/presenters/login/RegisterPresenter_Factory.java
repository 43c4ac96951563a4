/*
 * Dagger factory for RegisterPresenter: create() hands out one factory kept in a lazily loaded
 * holder class, and get() or newInstance() build a new presenter on each call.
 */
package com.dalmeren.qutaxi.presenters.login;

import dagger.internal.Factory;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {

    @Override
    public RegisterPresenter get() {
        return newInstance();
    }

    public static RegisterPresenter_Factory create() {
        return RegisterPresenter_Factory.InstanceHolder.INSTANCE;
    }

    public static RegisterPresenter newInstance() {
        return new RegisterPresenter();
    }

    private static final class InstanceHolder {

        private static final RegisterPresenter_Factory INSTANCE = new RegisterPresenter_Factory();
    }
}
