/*
 * Acts as a shared empty node collection: child lookups return the same singleton, and iteration
 * yields the shared empty iterator.
 */
package app.core;

import java.util.Iterator;

public final class EmptyChildren implements NodeCollection, ChildIterable {
    public static final EmptyChildren EMPTY;

    static {
        EmptyChildren emptyChildren = new EmptyChildren();
        EMPTY = emptyChildren;
    }

    /**
     * Any index, even a negative one, returns EMPTY itself, so chained lookups never fail.
     */
    @Override
    public final NodeCollection childAt(int index) {
        return EMPTY;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
