/*
 * A BodyBase that passes the encoder to its super constructor and returns the public data array
 * from getData, which is null until assigned.
 */
package app.core;

public final class ByteArrayHolder extends BodyBase {
    public byte[] data;

    public ByteArrayHolder(ElementId encoder) {
        super(encoder);
    }

    @Override // app.core.BodyBase
    public final byte[] getData() {
        return this.data;
    }
}
