/*
 * Value of a delta, a maximum allowed delay and a flag set, compared and hashed by all three
 * fields.
 */
package app.core;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ConfigValue)) {
            return false;
        } else {
            ConfigValue that = (ConfigValue) o;
            // Flags are compared with Set.equals, so sets with the same elements match whatever
            // their implementation.
            return this.delta == that.delta && this.maxAllowedDelay == that.maxAllowedDelay && this.flags.equals(that.flags);
        }
    }

    @Override
    public final int hashCode() {
        long value = this.delta;
        // Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does;
        // delta 1 gives 1.
        int deltaHash = (int) (value ^ value >>> 32);
        value = this.maxAllowedDelay;
        int delayHash = (int) (value ^ value >>> 32);
        // The hashes are combined with the multiplier 1000003, each step multiplying the running
        // value and XOR-ing in the next field.
        return ((1 * 1000003 ^ deltaHash) * 1000003 ^ delayHash) * 1000003 ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
