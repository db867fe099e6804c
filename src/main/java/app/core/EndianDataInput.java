/*
 * Reads primitive values from a wrapped DataInputStream in a selectable byte order and counts
 * consumed bytes in position. The integer readers build each value from single read() calls and
 * choose the shift pattern by comparing byteOrder with the two constants. readFloat and readDouble
 * reuse readInt and readLong, so they follow the same order and position step. Most readers
 * advance position by the width they request. skipFully takes the place of skipBytes, mark and
 * reset, which throw UnsupportedOperationException.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class EndianDataInput extends InputStream implements DataInput {
    public static final ByteOrder LITTLE_ENDIAN = ByteOrder.LITTLE_ENDIAN;
    public static final ByteOrder BIG_ENDIAN = ByteOrder.BIG_ENDIAN;


    /**
     * Scratch buffer of 8192 bytes, created lazily by skipFully the first time stream.skip makes
     * no progress, then kept for later skips.
     */
    public byte[] skipBuffer;
    /**
     * Compared by identity in the integer readers; ByteOrder has only the two constant instances,
     * so any value other than null selects one of the two shift patterns.
     */
    public ByteOrder byteOrder = BIG_ENDIAN;
    public final DataInputStream stream;
    /**
     * Running count of bytes consumed through this object, starting at 0 in the constructor.
     */
    public int position;

    /**
     * Reads from an in-memory array with big-endian order and position 0.
     */
    public EndianDataInput(byte[] data) {
        this(new ByteArrayInputStream(data), BIG_ENDIAN);
    }

    /**
     * Loops until exactly n bytes are consumed, adding each step's progress to skipped, and throws
     * EOFException if the stream ends first. For n <= 0 the loop does not run and position is
     * unchanged.
     */
    public final void skipFully(int n) throws IOException {
        int skipped;
        int step;

//        skip exactly n bytes or throw an exception
        for (skipped = 0; skipped < n; skipped += step) {
            int remaining = n - skipped;
            step = (int) this.stream.skip(remaining);
            // skip may return 0 without the stream being at its end, so the fallback reads and
            // discards up to 8192 bytes. Example: with n = 10000 and skip returning 0, the first
            // read asks for min(8192, 10000) = 8192 bytes, and a later pass covers the remaining
            // 1808.
            if (step <= 0) {
                if (skipBuffer == null)
//                    create skipBuffer if is null
                    skipBuffer = new byte[8192];
//                get upper bound
                int chunk = Math.min(8192, remaining);
//                read again
                step = this.stream.read(skipBuffer, 0, chunk);
//                if read returns -1 that means EOF has been reached
                if (step == -1) {
                    throw new EOFException("Reached EOF while skipping " + n + " bytes.");
                }
            }
        }
        // When the loop ends, skipped equals n, so position advances by exactly the requested
        // count.
        position+=  skipped;
    }


    @Override
    public final int available() throws IOException {
        return this.stream.available();
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
//        increase position
        ++position;
        return this.stream.read();
    }

    @Override
    public final boolean readBoolean() throws IOException {
//        increase position
        ++position;
        return stream.readBoolean();
    }

    /**
     * The int from read() is 0..255, or -1 at end of stream; casting to byte makes it signed, so
     * 0xFF returns -1.
     */
    @Override
    public final byte readByte() throws IOException {
//        increase position
        ++position;
        int res = stream.read();
        if (res < 0) {
            throw new EOFException();
        }
//        otherwise return byte
        return (byte) res;
    }

    @Override
    public final char readChar() throws IOException {
        position += 2;

        char result = stream.readChar();
        return result;
    }

    @Override
    public final double readDouble() throws IOException {
//        readLong already advances the position
//        calculates the double via bitRepresentation
        double result = Double.longBitsToDouble(readLong());
        return result;
    }

    /**
     * Goes through readInt, so the float bits follow byteOrder and position advances by 4.
     */
    @Override
    public final float readFloat() throws IOException {
        float result = Float.intBitsToFloat(readInt());
        return result;
    }

    /**
     * Advances position by len before delegating; DataInputStream.readFully throws EOFException if
     * fewer bytes remain.
     */
    @Override
    public final void readFully(byte b[], int off, int len) throws IOException {
//        increase position
        position += len;
        stream.readFully(b, off, len);
    }

    /**
     * Each read() gives 0..255, or -1 at end of stream, so the OR of the four values is negative
     * exactly when any byte is missing.
     */
    @Override
    public final int readInt() throws IOException {
//        increase position
        position += 4;
        InputStream in = this.stream;
//        read 4 bytes
        int byte0 = in.read();
        int byte1 = in.read();
        int byte2 = in.read();
        int byte3 = in.read();

//       a negative value means EOF was reached
        if ((byte0 | byte1 | byte2 | byte3) < 0)
            throw new EOFException();

//        build the int by reading out the bytes in the correct order
        if (byteOrder == LITTLE_ENDIAN) {
            // Example: bytes 01 02 03 04 give 0x04030201 here and 0x01020304 in the big-endian
            // branch.
            return ((byte3 << 24) + (byte2 << 16) + (byte1 << 8) + (byte0));
        } else if (byteOrder == BIG_ENDIAN) {
            return ((byte0 << 24) + (byte1 << 16) + (byte2 << 8) + (byte3));
        }

        // Reached only when byteOrder is null, after the four bytes have already been consumed.
        throw new IOException("Invalid byte order: " + this.byteOrder);
    }


    @Override
    public final String readLine() {
//        No implementation
        return null;
    }

    /**
     * Each byte is widened to long before shifting, because an int shift by 32 or more wraps
     * modulo 32 and would lose the upper four bytes. Example: big-endian bytes 00 00 00 01 00 00
     * 00 00 give 1L << 32.
     */
    @Override
    public final long readLong() throws IOException {
//      increase position
        position += 8;
        InputStream in = this.stream;

//        read 8 bytes inside long
        int byte0 = in.read();
        int byte1 = in.read();
        int byte2 = in.read();
        int byte3 = in.read();
        int byte4 = in.read();
        int byte5 = in.read();
        int byte6 = in.read();
        int byte7 = in.read();

        if ((byte0 | byte1 | byte2 | byte3 | byte4 | byte5 | byte6 | byte7) < 0) {
            throw new EOFException();
        }

//        read the bytes out in the correct order
        if (byteOrder == LITTLE_ENDIAN) {
            return ((long) byte7 << 56) + ((long) byte6 << 48)
                    + ((long) byte5 << 40) + ((long) byte4 << 32)
                    + ((long) byte3 << 24) + ((long) byte2 << 16)
                    + ((long) byte1 << 8) + byte0;
        } else if (byteOrder == BIG_ENDIAN) {
            return ((long) byte0 << 56) + ((long) byte1 << 48)
                    + ((long) byte2 << 40) + ((long) byte3 << 32)
                    + ((long) byte4 << 24) + ((long) byte5 << 16)
                    + ((long) byte6 << 8) + byte7;
        }

        throw new IOException("Invalid byte order: " + this.byteOrder);
    }

    /**
     * The sum is cast to short, so the result is signed. Example: big-endian bytes FF FE give
     * 0xFFFE, which becomes -2.
     */
    @Override
    public final short readShort() throws IOException {
        position += 2;

        InputStream in = this.stream;

//        read 2 bytes inside short
        int byte0 = in.read();
        int byte1 = in.read();

        if ((byte0 | byte1) < 0) {
            throw new EOFException();
        }

//        read the shorts out with byte order
        if (byteOrder == LITTLE_ENDIAN) {
            return (short) ((byte1 << 8) + byte0);
        } else if (byteOrder == BIG_ENDIAN) {
            return (short) ((byte0 << 8) + byte1);
        }

        throw new IOException("Invalid byte order: " + this.byteOrder);
    }


    /**
     * Adds 2 for the length prefix, then each decoded char's modified UTF-8 width: 1 byte for
     * 0x0001..0x007F, 3 above 0x07FF, and 2 otherwise, including 0x0000. Example: "aé" adds 2 + 1
     * + 2 = 5.
     */
    @Override
    public final String readUTF() throws IOException {
        position += 2;
        String result = this.stream.readUTF();
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            position += (c >= 0x0001 && c <= 0x007F) ? 1 : (c > 0x07FF ? 3 : 2);
        }
        return result;
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        position += 1;
        int result = stream.readUnsignedByte();
        return result;
    }

    /**
     * Same assembly as readShort without the cast, so the result is 0..65535. Example: big-endian
     * bytes FF FE give 65534.
     */
    @Override
    public final int readUnsignedShort() throws IOException {
        position += 2;
        InputStream in = this.stream;

//        split an unsigned short into two bytes and read them out
        int byte0 = in.read();
        int byte1 = in.read();
        if ((byte0 | byte1) < 0)
            throw new EOFException();

        if (byteOrder == LITTLE_ENDIAN) {
            return (byte1 << 8) + byte0;
        } else if (byteOrder == BIG_ENDIAN) {
            return (byte0 << 8) + byte1;
        }

        throw new IOException("Invalid byte order: " + this.byteOrder);
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    public EndianDataInput(InputStream stream) {
        this(stream, BIG_ENDIAN);
    }

    /**
     * Stores the given order as is and starts counting from position 0.
     */
    public EndianDataInput(InputStream stream,  ByteOrder byteOrder) {
        this.stream = new DataInputStream(stream);
        this.stream.mark(0);
        this.position = 0;
        this.byteOrder = byteOrder;
    }

    /**
     * Adds only positive counts, so a -1 at end of stream leaves position unchanged.
     */
    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        int read = stream.read(b, off, len);
        if (read > 0)
            this.position += read;
        return read;
    }

    /**
     * Advances position by the whole array length, since readFully either fills b completely or
     * throws.
     */
    @Override
    public final void readFully(byte[] b) throws IOException {
        position += b.length;
        stream.readFully(b);
    }
}
