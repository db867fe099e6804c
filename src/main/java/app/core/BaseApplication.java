package app.core;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

/**
 * Hilt base of the application. It owns the singleton component, created on first use by the
 * supplier that the application passes in, and injects the application's members before its
 * onCreate runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager;
    /** Set once the members are injected, so that a second onCreate does not inject again. */
    public boolean injected;

    /** supplierFactory makes, for this application, the supplier of its singleton component. */
    protected BaseApplication(Function1<BaseApplication, ComponentSupplier> supplierFactory) {
        this.componentManager = new ApplicationComponentManager(supplierFactory.invoke(this));
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    @SuppressWarnings("unchecked")
    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((AppInjector<BaseApplication>) generatedComponent()).injectApp(this);
        }
    }
}
