/*
 * Produces a 22-character identifier from a random UUID, with its first byte recombined from the
 * versionBits and versionMask constants before encoding.
 */
package app.core;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class UuidBase64Generator {
    public static final byte versionBits = Byte.parseByte("", 2);
    public static final byte versionMask = Byte.parseByte("", 2);

    public static String randomId() {
        UUID randomUUID = UUID.randomUUID();
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(randomUUID.getMostSignificantBits());
        wrap.putLong(randomUUID.getLeastSignificantBits());
        byte[] array = wrap.array();
        // the original first byte is kept in the spare last byte before it is masked
        byte first = array[0];
        array[16] = first;
        array[0] = (byte) (versionBits | (versionMask & first));
        // Flags 11 combine NO_PADDING, NO_WRAP and URL_SAFE; 17 bytes encode to 23 characters, and
        // the cut to 22 keeps 132 bits, dropping the low 4 bits of the copied byte.
        return new String(Base64.encode(array, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
