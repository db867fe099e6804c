/*
 * Holds a fixed 24-byte record of two ints and two longs. It is written and read as big-endian
 * values in the order version, flags, timestamp, size, and read and write must keep that same
 * order. equals and hashCode compare all four fields.
 */
package app.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
    public final int version;
    public final int flags;
    public final long timestamp;
    public final long size;

    public FileHeader(int version, int flags, long timestamp, long size) {
        this.version = version;
        this.flags = flags;
        this.timestamp = timestamp;
        this.size = size;
    }

    /**
     * Reads only the first 24 bytes. A shorter file throws EOFException, and any trailing bytes
     * are ignored.
     */
    public static FileHeader read(File file) throws IOException {
        try (DataInputStream stream = new DataInputStream(new FileInputStream(file))) {
            return new FileHeader(stream.readInt(), stream.readInt(), stream.readLong(), stream.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // The delete result is ignored, because opening the FileOutputStream creates or truncates
        // the file either way.
        file.delete();
        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
            stream.writeInt(version);
            stream.writeInt(flags);
            stream.writeLong(timestamp);
            stream.writeLong(size);
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o != null && o instanceof FileHeader) {
            FileHeader m = (FileHeader) o;
            // Returns true only when all four fields match.
            return flags != m.flags || timestamp != m.timestamp || version != m.version || size != m.size ? false : z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(flags), Long.valueOf(timestamp), Integer.valueOf(version), Long.valueOf(size));
    }
}
