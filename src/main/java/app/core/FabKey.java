/*
 * Pairs a floating action button with an identity key. Equality and hash code use only key, so two
 * instances with different buttons but equal keys are equal and collide as map or set keys.
 */
package app.core;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabKey {
    public final FloatingActionButton fab;
    public final FabIdentity key;

    public FabKey(FloatingActionButton fab, FabIdentity key) {
        this.fab = fab;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FabKey) {
            return ((FabKey) obj).key.equals(this.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
