/*
 * Singleton provider created in the static initializer. Its get returns holder.value cast to
 * ConfigFlags, the holder being a ck0 built around a new DefaultConfigFlags.
 */
package app.core;

import app.core.Zj0;
import app.core.ck0;

public final class SingletonProvider implements Zj0 {

    public static final SingletonProvider INSTANCE;

    public final ck0 holder;

    static {
        final SingletonProvider singletonProvider = new SingletonProvider();
        INSTANCE = singletonProvider;
    }

    public SingletonProvider() {
        final DefaultConfigFlags object = new DefaultConfigFlags();
        this.holder = new ck0(object);
    }

    @Override
    public final Object get() {
        return (ConfigFlags) this.holder.value;
    }
}
