/*
 * Shared singleton whose get returns the instance held by its InstanceHolder, cast to
 * ConfigSource.
 */
package app.core;

public final class DependencyProvider implements ValueProvider {
    public final InstanceHolder factory = new InstanceHolder(new ObjectFactory());
    public static final DependencyProvider instance = new DependencyProvider();

    @Override
    public final Object get() {
        return (ConfigSource) factory.instance;
    }
}
