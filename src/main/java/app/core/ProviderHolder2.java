/*
 * Singleton provider whose get returns holder.value as FeatureFlags, where holder is a ck0 built
 * around a new DefaultFeatureFlags.
 */
package app.core;

import app.core.Zj0;
import app.core.ck0;

public final class ProviderHolder2 implements Zj0 {

    public static final ProviderHolder2 INSTANCE = new ProviderHolder2();

    public final ck0 holder;

    public ProviderHolder2() {
        this.holder = new ck0(new DefaultFeatureFlags());
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.holder.value;
    }
}
