/*
 * Keeps up to nine wL values in slots indexed by type bit and hands them to subclass hooks. A
 * caller fills the slots with assignSlots, and dispatch then passes the first two slots, combined,
 * to onSecondary, followed by the slots for bits 16, 32 and 64 to their optional hooks. Empty
 * first and second slots are filled from the pool's factory.
 */
package app.core;

public abstract class ChannelHandler {
    public final InsetsCompat pool;
    public wL[] slots;

    public ChannelHandler() {
        this(new InsetsCompat());
    }

    public ChannelHandler(InsetsCompat pool) {
        this.pool = pool;
    }

    public abstract InsetsCompat build();

    public abstract void onPrimary(wL insets);

    public abstract void onSecondary(wL insets);

    public void onSlot16(wL insets) {
    }

    public void onSlot32(wL insets) {
    }

    public void onSlot64(wL insets) {
    }

    /**
     * Does nothing until assignSlots has created the array.
     */
    public final void dispatch() {
        wL[] arr = this.slots;
        if (arr != null) {
            wL first = arr[0];
            wL second = arr[1];
            // A missing second slot is replaced by a fresh factory value, so wL.a always receives
            // two non-null arguments.
            if (second == null) {
                second = this.pool.insetsFactory.create(2);
            }
            onSecondary(wL.a(first == null ? this.pool.insetsFactory.create(1) : first, second));

            wL slot16 = this.slots[BitUtils.bitIndex(16)];
            if (slot16 != null) {
                onSlot16(slot16);
            }
            wL slot32 = this.slots[BitUtils.bitIndex(32)];
            if (slot32 != null) {
                onSlot32(slot32);
            }
            wL slot64 = this.slots[BitUtils.bitIndex(64)];
            if (slot64 != null) {
                onSlot64(slot64);
            }
        }
    }

    public void assignSlots(int types, wL insets) {
        if (this.slots == null) {
            // Nine slots, one for each bit from 1 to 256.
            this.slots = new wL[9];
        }
        // Store the insets at the index of every type bit set in types
        for (int i = 1; i <= 256; i <<= 1) {
            if ((i & types) != 0) {
                this.slots[BitUtils.bitIndex(i)] = insets;
            }
        }
    }
}
