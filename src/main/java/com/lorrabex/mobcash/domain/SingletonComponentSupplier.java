/*
 * Builds the app-wide dependency component on request. get() wraps the application in an
 * ApplicationContextModule, creates the OkHttp, HTTP and preferences provides modules, and hands
 * all four to the singleton component implementation.
 */
package com.lorrabex.mobcash.domain;

import app.core.BaseApplication;
import app.core.HttpClientProvidesModule;
import app.core.OkHttpClientProvidesModule;
import app.core.PreferencesProvidesModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class SingletonComponentSupplier implements ComponentSupplier {
    public final BaseApplication applicationContext;

    public SingletonComponentSupplier(BaseApplication applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public final Object get() {
        ApplicationContextModule applicationContextModule = new ApplicationContextModule(applicationContext);
        OkHttpClientProvidesModule okHttpClientProvidesModule = new OkHttpClientProvidesModule();
        HttpClientProvidesModule httpClientProvidesModule = new HttpClientProvidesModule();
        PreferencesProvidesModule preferencesProvidesModule = new PreferencesProvidesModule();
        // The trailing 0 goes straight to the component constructor. Each call to get() builds a
        // new component with fresh module instances, so callers should keep the result rather than
        // call again.
        return new DaggerApp_HiltComponents_SingletonC$SingletonCImpl(applicationContextModule, okHttpClientProvidesModule, httpClientProvidesModule, preferencesProvidesModule, 0);
    }
}
