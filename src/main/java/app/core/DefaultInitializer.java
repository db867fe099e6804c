/*
 * Initializer that runs Bootstrap.ensureInitialized when the class loads, then uses default or
 * supplied options.
 */
package app.core;

public final class DefaultInitializer extends InitializedBase {
    static {
        Bootstrap.ensureInitialized();
    }

    public DefaultInitializer() {
        super(InitOptionsDefaults.DEFAULT);
    }

    public DefaultInitializer(InitOptions options) {
        super(options);
    }
}
