package app.core;

/**
 * Provider of one binding of the dependency graph. The component files and the generated factories
 * hold their bindings under this type. It is Dagger's own provider type, so DoubleCheck and Hilt's
 * view-model factory take it as it is.
 */
public interface Provider2<T> extends dagger.internal.Provider<T> {
}
