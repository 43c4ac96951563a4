/*
 * Root singleton-scoped Dagger graph built from ApplicationModule; its only exposed binding is the
 * Application-qualified Context, which dependent components such as ActivityComponent can reach.
 */
package com.dalmeren.qutaxi.injects.component;

import android.content.Context;

import com.dalmeren.qutaxi.injects.QualifierContext;
import com.dalmeren.qutaxi.injects.model.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    @QualifierContext(value = QualifierContext.Application)
    Context getContext();
}
