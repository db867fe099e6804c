/*
 * Builds a VerificationHelper bound to a caller-supplied coroutine scope. The helper draws its
 * verification repository and an application-context wrapper from the components reachable through
 * the wrapped SwitchingProvider.
 */
package com.lorrabex.mobcash.domain;

import core.ContextHelper;
import kotlinx.coroutines.CoroutineScope;
import app.core.VerificationHelper;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ProviderFactory {
    public final SwitchingProvider holder;

    public ProviderFactory(SwitchingProvider switchingProvider) {
        this.holder = switchingProvider;
    }

    public final VerificationHelper provideHelper(CoroutineScope coroutineScope) {
        SwitchingProvider switchingProvider = this.holder;
        // The repository is taken from the switching provider's singleton component, while the
        // context is taken through the activity-retained component's singleton reference. Each
        // call constructs a new helper for the given scope.
        return new VerificationHelper(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getVerificationRepositoryImpl(switchingProvider.singletonCImpl), new ContextHelper(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerApp_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(switchingProvider.activityRetainedCImpl.singletonCImpl)), 4), kotlin.Unit.INSTANCE, coroutineScope);
    }
}
