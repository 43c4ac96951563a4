/*
 * Dagger factory for LoginPresenter: create() gives the single shared factory from a lazy holder
 * class, and get() makes a new presenter each time.
 */
package com.dalmeren.qutaxi.presenters.login;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {

    @Override
    public LoginPresenter get() {
        return newInstance();
    }

    public static LoginPresenter_Factory create() {
        return LoginPresenter_Factory.InstanceHolder.INSTANCE;
    }

    public static LoginPresenter newInstance() {
        return new LoginPresenter();
    }

    private static final class InstanceHolder {

        private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();
    }
}
