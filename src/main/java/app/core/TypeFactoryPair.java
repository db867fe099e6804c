/*
 * Immutable pairing of a Class with the Factory3 kept alongside it.
 */
package app.core;

public final class TypeFactoryPair {
    public final Class type;
    public final Factory3 factory;

    public TypeFactoryPair(Class type, Factory3 factory) {
        this.type = type;
        this.factory = factory;
    }
}
