/*
 * Dagger factory for SetPresenter: create() returns one shared factory from a lazy holder class,
 * and get() makes a new presenter each call.
 */
package com.dalmeren.qutaxi.presenters.login;

import dagger.internal.Factory;

public final class SetPresenter_Factory implements Factory<SetPresenter> {

    @Override
    public SetPresenter get() {
        return newInstance();
    }

    public static SetPresenter_Factory create() {
        return SetPresenter_Factory.InstanceHolder.INSTANCE;
    }

    public static SetPresenter newInstance() {
        return new SetPresenter();
    }

    private static final class InstanceHolder {

        private static final SetPresenter_Factory INSTANCE = new SetPresenter_Factory();
    }
}
