/*
 * Immutable set kept in two arrays: elements holds the first count members in order and serves
 * copying, size and the list view, while table is an open-addressed hash table that contains
 * probes with hash & mask. The hash code is a stored value, not recomputed. EMPTY uses one
 * zero-length array for both, so contains on it returns false without probing.
 */
package app.core;

public final class ImmutableArraySet extends MK {
    public static final Object[] EMPTY_ELEMENTS;
    public static final ImmutableArraySet EMPTY;
    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int count;

    static {
        EMPTY_ELEMENTS = new Object[0];
        EMPTY = new ImmutableArraySet(0, 0, 0, EMPTY_ELEMENTS, EMPTY_ELEMENTS);
    }

    public ImmutableArraySet(int hash, int mask, int count, Object[] objArr, Object[] objArr2) {
        this.elements = objArr;
        this.hash = hash;
        this.table = objArr2;
        this.mask = mask;
        this.count = count;
    }

    @Override
    public final boolean contains(Object obj) {
        Object[] objArr = this.table;
        // Null and an empty table return false at once; otherwise probing stops only at a matching
        // slot or a null slot, so the table relies on always keeping at least one empty slot.
        if (obj != null && objArr.length != 0) {
            // Open addressing: probe consecutive slots until an empty one is hit.
            for (int hashInt = og0.y(obj.hashCode()); true; hashInt++) {
                // Example: mask 7 and a smeared hash of 13 probe slots 5, 6, 7, then wrap to 0.
                int index = this.mask & hashInt;
                Object obj2 = objArr[index];
                if (obj2 == null) {
                    return false;
                }
                if (obj2.equals(obj)) {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final int b(Object[] objArr, int offset) {
        Object[] objArr2 = this.elements;
        int length = this.count;
        // Example: offset 2 and count 3 fill objArr[2..4] and return 5, where the next writer
        // continues.
        System.arraycopy(objArr2, 0, objArr, offset, length);
        return offset + length;
    }

    @Override
    public final rr0 iterator() {
        return a().listIterator(0);
    }

    @Override
    public final Object[] c() {
        return this.elements;
    }

    @Override
    public final int f() {
        return this.count;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final zK m() {
        Object[] objArr = this.elements;
        return zK.j(this.count, objArr);
    }

    @Override
    public final int g() {
        return 0;
    }
}
