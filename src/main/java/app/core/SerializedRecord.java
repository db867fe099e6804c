/*
 * Serializes to a byte array: an 8-byte header holding kind and flags, then one entry for each
 * name, paired by index with the id list.
 */
package app.core;

import java.util.ArrayList;

public final class SerializedRecord extends BinaryRecord {
    public int kind;
    public ArrayList names;
    public ArrayList ids;
    public int flags;
    public byte[] buffer;
    public int payloadSize;

    public SerializedRecord(ElementId descriptor) {
        super(descriptor);
    }

    @Override
    public final byte[] toBytes() {
        int payloadSize = this.payloadSize;
        int offset = 8;
        // The buffer size comes from payloadSize, which is not computed here and must cover every
        // entry; one name "ab" needs 2 + 1 + 4 = 7 bytes, at offsets 8 to 14.
        byte[] bytes = this.buffer = new byte[payloadSize + 8];
        int kind = this.kind;
        int index = 0;
        ByteWriter.putInt(kind, bytes, 0);
        byte[] header = this.buffer;
        ByteWriter.putInt(this.flags, header, 4);
        for (String name : (ArrayList<String>) this.names) {
            // each entry: 2-byte id, a marker byte of 1, then the name at two bytes per char
            ByteWriter.putShort((Integer) this.ids.get(index), this.buffer, offset);
            byte[] entry = this.buffer;
            entry[offset + 2] = 1;
            StringEncoder.putChars(name, entry, offset + 3);
            offset += name.length() * 2 + 3;
            index++;
        }
        return this.buffer;
    }

}
