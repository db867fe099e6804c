/*
 * Node collection that wraps a source and a non-negative count. Iteration is handed to a
 * FileTypeIterator over this object, and drop builds a new instance with the counts added
 * together.
 */
package app.core;

import java.util.Iterator;

public final class RepeatedSequence implements NodeCollection, ChildIterable {
    public final NodeCollection source;
    public final int count;

    public RepeatedSequence(NodeCollection sequence, int i) {
        this.source = sequence;
        this.count = i;
        // Rejects a negative count, after the fields have already been assigned.
        if (i < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
        }
    }

    @Override
    public final NodeCollection drop(int i) {
        // Adding the counts keeps repeated drops one level deep; for example, count 3 followed by
        // drop(2) gives the same source with count 5.
        int i2 = this.count + i;
        // On overflow wrap this sequence instead of combining the counts.
        return i2 < 0 ? new RepeatedSequence(this, i) : new RepeatedSequence(this.source, i2);
    }

    @Override
    public final Iterator iterator() {
        return new FileTypeIterator(this);
    }
}
