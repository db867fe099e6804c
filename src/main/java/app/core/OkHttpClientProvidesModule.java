package app.core;

/**
 * The module of the OkHttp client in the singleton component. The component builds these bindings itself
 * (DaggerApp_HiltComponents_SingletonC$SingletonCImpl), so the module instance only is kept.
 */
public final class OkHttpClientProvidesModule {
}
