/*
 * Iterates a CompactHashMap's slots, returning entries when kind is 0, keys when it is 1, and
 * values for any other kind. Each next call checks for comodification, takes the slot at index,
 * records it in lastIndex, then calls initNext. The constructor makes that same call so the first
 * slot is ready before any next.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapIterator extends IndexedMapIterator implements Iterator, MutableIteratorMarker {
    public final int kind;

    public MapIterator(CompactHashMap map, int i) {
        super(0);
        this.kind = i;
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        // lastIndex stays -1 until next has returned a slot; expectedModCount snapshots the map's
        // modCount for the later comodification checks.
        this.lastIndex = -1;
        this.expectedModCount = map.modCount;
        initNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                checkForComodification();
                int i = this.index;
                CompactHashMap map = (CompactHashMap) this.map;
                // Reaching map.length means no slots remain.
                if (i >= map.length) {
                    throw new NoSuchElementException();
                }
                this.index = i + 1;
                this.lastIndex = i;
                MapEntryRef entry = new MapEntryRef(map, i);
                initNext();
                return entry;
            case 1:
                checkForComodification();
                int i2 = this.index;
                CompactHashMap map2 = (CompactHashMap) this.map;
                if (i2 >= map2.length) {
                    throw new NoSuchElementException();
                }
                this.index = i2 + 1;
                this.lastIndex = i2;
                Object key = map2.keysArray[i2];
                initNext();
                return key;
            default:
                checkForComodification();
                int i3 = this.index;
                CompactHashMap map3 = (CompactHashMap) this.map;
                if (i3 >= map3.length) {
                    throw new NoSuchElementException();
                }
                this.index = i3 + 1;
                this.lastIndex = i3;
                Object[] values = map3.valuesArray;
                // The value is read through lastIndex, which equals the slot just taken; a null
                // valuesArray throws here.
                Intrinsics.checkNotNull(values);
                Object value = values[this.lastIndex];
                initNext();
                return value;
        }
    }
}
