/*
 * Named item labelled PRIV that carries an owner string and a private byte payload, with equality
 * and hashing over both.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;

public final class PrivFrame extends NamedItem {
    public final byte[] data;
    public final String owner;

    public PrivFrame(String owner2, byte[] privateData) {
        super("PRIV");
        this.owner = owner2;
        this.data = privateData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PrivFrame.class != o.getClass()) {
            return false;
        }
        PrivFrame other = (PrivFrame) o;
        // The byte arrays are compared by content, and either field may be null.
        if (!Objects.equals(this.owner, other.owner) || !Arrays.equals(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.owner;
        // Example: a null owner and null data give (527 + 0) * 31 + 0 = 16337.
        return Arrays.hashCode(this.data) + ((527 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return this.label + ": owner=" + this.owner;
    }
}
