package app.core;

/**
 * The module of the HTTP client factory and the API services in the singleton component. The component builds these bindings itself
 * (DaggerApp_HiltComponents_SingletonC$SingletonCImpl), so the module instance only is kept.
 */
public final class HttpClientProvidesModule {
}
