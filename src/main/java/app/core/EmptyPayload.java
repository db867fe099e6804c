/*
 * Payload with no body: toBytes hands a zero-length array to encodeBody, and loading the class
 * first runs ProtocolRegistry.ensureLoaded.
 */
package app.core;

public final class EmptyPayload extends PayloadBase {
    static {
        ProtocolRegistry.ensureLoaded();
    }

    public EmptyPayload(MessageConfig c) {
        super(c);
    }

    @Override
    public final byte[] toBytes() {
        return encodeBody(new byte[0]);
    }
}
