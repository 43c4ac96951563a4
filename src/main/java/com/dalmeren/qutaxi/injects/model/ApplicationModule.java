/*
 * Dagger module that binds the application's Context under the Application qualifier for a
 * singleton-scoped component.
 */
package com.dalmeren.qutaxi.injects.model;

import android.content.Context;

import com.dalmeren.qutaxi.QcxApplication;
import com.dalmeren.qutaxi.injects.QualifierContext;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the application as the Application-qualified Context.
 */
@Module
public class ApplicationModule {
    private final QcxApplication application;

    public ApplicationModule(QcxApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    @QualifierContext(QualifierContext.Application)
    Context provideContext() {
        // Returns getApplicationContext() rather than the activity, so the value is not tied to
        // any screen; with @Singleton the component asks for it once.
        return application.getApplicationContext();
    }
}
