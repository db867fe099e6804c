/*
 * Pairs a name with a byte array; the array reference is stored as passed, without a copy.
 */
package app.core;

public final class NamedBytes {
    public final String name;
    public final byte[] data;

    public NamedBytes(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
