/*
 * Growable Object array buffer in which elements occupy contents[0..size). ensureCapacity
 * reallocates through newCapacity before each write. Subclasses define addItem, which
 * addAllFromList uses for lists that offer no bulk copy.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

import app.core.aq;

public abstract class ImmutableBuilder {

    public Object[] contents;
    public boolean forceCopy;
    public int size;

    public ImmutableBuilder(int initialCapacity) {
        ExecutorBase.checkNonNegative(initialCapacity, "initialCapacity");
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }

    public static int newCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum arises when size + count overflows int.
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        }
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        // Grows by half plus one, or else to the smallest power of two covering minCapacity. Old 4
        // with min 5 gives 7. Old 4 with min 20 first gives 7, then highestOneBit(19) << 1 = 32.
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // Growth that overflows the int range is capped at Integer.MAX_VALUE.
        if (capacity < 0) {
            return Integer.MAX_VALUE;
        }
        return capacity;
    }

    public final void add(Object obj) {
        // getClass() rejects null with a NullPointerException before any capacity change.
        obj.getClass();
        ensureCapacity(1);
        this.contents[this.size++] = obj;
    }

    public final void addAll(Object... objArr) {
        int length = objArr.length;
        aq.requireNoNulls(length, objArr);
        ensureCapacity(length);
        System.arraycopy(objArr, 0, this.contents, this.size, length);
        this.size += length;
    }

    public abstract ImmutableBuilder addItem(Object obj);

    public void append(Object obj) {
        add(obj);
    }

    public final void addAllFromList(List list) {
        if (list != null) {
            // Capacity for the whole list is reserved once, before either copy path runs.
            ensureCapacity(list.size());
            if (list instanceof CopyableList) {
                // A CopyableList copies itself into contents starting at size and returns the new
                // size.
                this.size = ((CopyableList) list).copyInto(this.contents, this.size);
                return;
            }
        }
        for (Object obj : list) {
            addItem(obj);
        }
    }

    public final void ensureCapacity(int count) {
        Object[] objArr = this.contents;
        int newCapacity = newCapacity(objArr.length, this.size + count);
        // forceCopy makes the next call replace contents with a fresh copy even when no growth is
        // needed, and then clears itself.
        if (newCapacity > objArr.length || this.forceCopy) {
            this.contents = Arrays.copyOf(this.contents, newCapacity);
            this.forceCopy = false;
        }
    }
}
