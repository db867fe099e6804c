package app.core;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Members injector of the application class, served by the singleton component. BaseApplication
 * calls it once, at the start of onCreate.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AppInjector<T> {
    void injectApp(T app);
}
