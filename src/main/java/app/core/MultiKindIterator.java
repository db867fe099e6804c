/*
 * Iterates over a StringValue or an IndexedCollection with a single cursor, choosing behavior from
 * the kind fixed at construction. hasNext and next test the same bound for each kind, next
 * advances position by one per element, and at the end next throws NoSuchElementException.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/* kind 0 yields indices as strings, kind 1 yields single characters, any other kind yields collection elements */
public final class MultiKindIterator implements Iterator {
    /**
     * The casts on source assume it matches kind, so a mismatch fails with ClassCastException on
     * first use.
     */
    public final int kind;
    public int position;
    public final Object source;

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.position < ((StringValue) this.source).value.length();
            case 1:
                return this.position < ((StringValue) this.source).value.length();
            default:
                return this.position < ((IndexedCollection) this.source).count();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            // Yields the index as text, so a three-character string gives "0", "1", "2" whatever
            // its characters are.
            case 0:
                int i = this.position;
                if (i < ((StringValue) this.source).value.length()) {
                    this.position = i + 1;
                    String valueOf = String.valueOf(i);
                    return new StringValue(valueOf);
                }
                throw new NoSuchElementException();
            // Each char is yielded on its own, so a surrogate pair comes out as two one-char
            // values.
            case 1:
                int i2 = this.position;
                StringValue stringValue = (StringValue) this.source;
                if (i2 < stringValue.value.length()) {
                    char charAt = stringValue.value.charAt(i2);
                    this.position = i2 + 1;
                    String valueOf2 = String.valueOf(charAt);
                    return new StringValue(valueOf2);
                }
                throw new NoSuchElementException();
            default:
                int i3 = this.position;
                IndexedCollection collection = (IndexedCollection) this.source;
                if (i3 >= collection.count()) {
                    // Only this branch puts the position into the exception message, joined by
                    // HashUtils.join with the prefix.
                    throw new NoSuchElementException(HashUtils.join(this.position, "Out of bounds index: "));
                }
                // position is incremented before elementAt runs, so the cursor has moved on even
                // if elementAt throws.
                return collection.elementAt(this.position++);
        }
    }

    /**
     * source is not checked here; iteration always starts at position 0.
     */
    public MultiKindIterator(Object obj, int i) {
        this.kind = i;
        this.source = obj;
        this.position = 0;
    }
}
