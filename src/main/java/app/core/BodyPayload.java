/*
 * Holds a raw byte array for one element and returns that same array from getBytes.
 */
package app.core;

public final class BodyPayload extends BodyBase {
    public byte[] bytes;

    public BodyPayload(ElementId elementId) {
        super(elementId);
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
