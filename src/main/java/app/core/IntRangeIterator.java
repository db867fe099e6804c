/*
 * Iterates an arithmetic progression from start to end inclusive, stepping by step in either
 * direction.
 */
package app.core;

import kotlin.collections.IntIterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    public final int step;
    public final int end;
    public boolean hasRemaining;
    public int next;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean remaining = false;
        if (step > 0) {
            if (start <= end) {
                remaining = true;
            }
        } else if (start >= end) {
            remaining = true;
        }

        this.hasRemaining = remaining;
        // end must be a value the steps land on: start 1, end 5, step 2 yields 1, 3, 5, then stops
        // when next equals end.
        this.next = !this.hasRemaining ? end : start;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        if (value == this.end) {
            if (!this.hasRemaining) {
                // An empty range, such as start 5, end 1, step 1, starts at end with nothing
                // remaining and throws here.
                throw new NoSuchElementException();
            }

            this.hasRemaining = false;
        } else {
            this.next = this.step + value;
        }

        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }
}
