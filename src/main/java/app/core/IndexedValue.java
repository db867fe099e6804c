/*
 * Each constructed instance appends itself to the static registry, which grows by one slot per
 * instance; the static block registers indexes 0, 1 and 2 and keeps 0 as ZERO.
 */
package app.core;

public final class IndexedValue {
    public static final IndexedValue ZERO;
    public final int index;
    public static IndexedValue[] registry;

    static {
        // registry must exist before the first constructor runs, since the constructor reads its
        // length.
        IndexedValue.registry = new IndexedValue[0];
        ZERO = new IndexedValue(0);
        new IndexedValue(1);
        new IndexedValue(2);
    }

    public IndexedValue(final int index) {
        this.index = index;
        final IndexedValue[] registry = IndexedValue.registry;
        final int length = registry.length;
        // Every created instance is appended to the shared registry.
        System.arraycopy((Object)registry, 0, (Object)(IndexedValue.registry = new IndexedValue[length + 1]), 0, length);
        IndexedValue.registry[length] = this;
    }
}
