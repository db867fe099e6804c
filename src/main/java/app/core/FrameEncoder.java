/*
 * Base for encoders that turn a message into bytes framed by an 8-byte header built from shared
 * HeaderParams. Subclasses implement encode and can call prependHeader to place a payload after
 * that header.
 */
package app.core;

public abstract class FrameEncoder {
    public final HeaderParams params;

    static {
        // Calls ConfigFactory.ensureLoaded once, when the class is loaded, before any encoder
        // exists.
        ConfigFactory.ensureLoaded();
    }

    public FrameEncoder(HeaderParams params) {
        this.params = params;
    }

    /**
     * Builds fresh params whose code copies the result code's own code value.
     */
    public FrameEncoder(ResultCode resultCode) {
        HeaderParams headerParams = new HeaderParams();
        this.params = headerParams;
        headerParams.resultCode = resultCode;
        headerParams.code = resultCode.code;
    }

    public abstract byte[] encode();

    public final byte[] allocateBuffer() {
        byte[] frameBuffer = new byte[this.params.bufferSize];
        throw null;
    }

    public final byte[] prependHeader(byte[] payload) {
        HeaderParams headerParams = this.params;
        headerParams.getClass();
        // The header takes bytes 0 to 7; for example, a 10-byte payload gives an 18-byte frame
        // with the payload starting at offset 8.
        byte[] frame = new byte[payload.length + 8];
        System.arraycopy(payload, 0, frame, 8, payload.length);
        // With fillFlags set, flags is overwritten with 15 and keeps that value in the shared
        // params for later frames.
        if (headerParams.fillFlags) {
            headerParams.flags = 15;
        }
        // 8-byte header: (version << 4 | flags), code, payload length.
        ByteWriter.writeShort((headerParams.version << 4) | headerParams.flags, frame, 0);
        ByteWriter.writeShort(headerParams.code, frame, 2);
        ByteWriter.writeInt(payload.length, frame, 4);
        return frame;
    }
}
