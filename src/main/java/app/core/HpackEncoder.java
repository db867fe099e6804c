/*
 * Encodes HTTP/2 header lists into HPACK bytes written to the out buffer. writeHeaders looks up
 * each header in the static table and then in the dynamic table, and writes an indexed field or a
 * literal. writeInt writes prefixed integers and writeByteString writes strings, Huffman-coded
 * when that is shorter. Literals with indexing go to insertHeader, which calls evictEntries to
 * keep the dynamic table within maxDynamicTableByteCount. The dynamic table fills from the array's
 * end downward: live entries sit from nextFreeIndex+1 to the end, with the newest first and the
 * oldest last.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
    /**
     * When true, the next writeHeaders first writes a table size update and then clears the flag.
     */
    public boolean emitDynamicTableSizeUpdate;
    public Header2[] dynamicTable;
    /**
     * Sum of the size of every live dynamic entry; eviction and insertion keep it in step.
     */
    public int dynamicTableByteCount;
    public int dynamicTableCount;
    public final Buffer out;
    public int maxDynamicTableByteCount;
    /**
     * Slot for the next insert; it starts at the last of the 8 slots and moves down by one per
     * insert.
     */
    public int nextFreeIndex;
    public final boolean useHuffman;
    /**
     * Smallest table size requested since the last update; Integer.MAX_VALUE means none is
     * pending.
     */
    public int smallestTableSize;

    public HpackEncoder(Buffer out) {
        this.useHuffman = true;
        this.out = out;
        this.smallestTableSize = Integer.MAX_VALUE;
        this.maxDynamicTableByteCount = 4096;
        this.dynamicTable = new Header2[8];
        this.nextFreeIndex = 7;
    }

    // Drops the oldest dynamic table entries until enough bytes are freed.
    public final void evictEntries(int bytesToRecover) {
        if (bytesToRecover > 0) {
            int j = this.dynamicTable.length - 1;
            int entriesToEvict = 0;
            int nextFreeIndex;
            while (true) {
                nextFreeIndex = this.nextFreeIndex;
                // Eviction walks from the oldest slot at the end toward the newest, stopping once
                // enough bytes are freed or no live entries remain.
                if (j < nextFreeIndex || bytesToRecover <= 0) {
                    break;
                }
                Header2 header2 = this.dynamicTable[j];
                bytesToRecover -= header2.size;
                int byteCount = this.dynamicTableByteCount;
                Header2 header22 = this.dynamicTable[j];
                this.dynamicTableByteCount = byteCount - header22.size;
                this.dynamicTableCount--;
                entriesToEvict++;
                j--;
            }
            Header2[] header2Arr = this.dynamicTable;
            nextFreeIndex++;
            // Shifts the surviving entries right by entriesToEvict. Example: with 8 slots, live
            // entries 5 to 7 of 40 bytes each and 50 bytes to recover, slots 7 and 6 go, and entry
            // 5 moves to slot 7.
            System.arraycopy(header2Arr, nextFreeIndex, header2Arr, nextFreeIndex + entriesToEvict, this.dynamicTableCount);
            Header2[] header2Arr2 = this.dynamicTable;
            int start = this.nextFreeIndex + 1;
            // Nulls the vacated low slots. In the example, slots 5 and 6 are cleared and
            // nextFreeIndex becomes 6.
            Arrays.fill(header2Arr2, start, start + entriesToEvict, (Object) null);
            this.nextFreeIndex += entriesToEvict;
        }
    }

    public final void insertHeader(Header2 header2) {
        int maxByteCount = this.maxDynamicTableByteCount;
        int i = header2.size;
        // An entry larger than the whole limit is not stored, and the entire dynamic table is
        // emptied instead.
        if (i > maxByteCount) {
            Header2[] header2Arr = this.dynamicTable;
            ListUtils3.fill(header2Arr, null, 0, header2Arr.length);
            this.nextFreeIndex = this.dynamicTable.length - 1;
            this.dynamicTableCount = 0;
            this.dynamicTableByteCount = 0;
            return;
        }
        // A zero or negative amount evicts nothing. Example: limit 4096, 4000 bytes held and a
        // 150-byte entry mean 54 bytes must be freed.
        evictEntries((this.dynamicTableByteCount + i) - maxByteCount);
        int newCount = this.dynamicTableCount + 1;
        Header2[] header2Arr = this.dynamicTable;
        if (newCount > header2Arr.length) {
            Header2[] header2Arr2 = new Header2[header2Arr.length * 2];
            // Old entries are copied into the upper half of the doubled array. With 8 full slots,
            // they land at 8 to 15 and the next free slot becomes 7; the old length is read before
            // the new array is assigned.
            System.arraycopy(header2Arr, 0, header2Arr2, header2Arr.length, header2Arr.length);
            this.nextFreeIndex = this.dynamicTable.length - 1;
            this.dynamicTable = header2Arr2;
        }
        int index = this.nextFreeIndex;
        this.nextFreeIndex = index - 1;
        this.dynamicTable[index] = header2;
        this.dynamicTableCount++;
        this.dynamicTableByteCount += i;
    }

    public final void writeByteString(ByteString data) {
        Buffer out = this.out;
        boolean useHuffman = this.useHuffman;
        int i = 0;
        if (useHuffman) {
            int[] codes = Huffman.CODES;
            int size = data.size();
            long bitCount = 0L;
            for (int j = 0; j < size; j++) {
                byte value = data.getByte(j);
                byte[] lookup = ByteUtils.LOOKUP;
                // First pass sums the Huffman code length in bits of every byte.
                bitCount += (long) Huffman.CODE_LENGTHS[value & 0xff];
            }
            // Huffman-encode only when the result is shorter than the raw bytes.
            if ((int) (bitCount + 7 >> 3) < data.size()) {
                Buffer encoded = new Buffer();
                int[] encodeCodes = Huffman.CODES;
                int dataSize = data.size();
                long accumulator = 0L;
                int accumulatorBitCount = 0;
                for (; i < dataSize; i++) {
                    byte value = data.getByte(i);
                    byte[] lookup = ByteUtils.LOOKUP;
                    int symbol = value & 0xff;
                    int code = Huffman.CODES[symbol];
                    byte codeBitCount = Huffman.CODE_LENGTHS[symbol];
                    // Codes are appended to the low end of the accumulator, and each full byte is
                    // taken from its top bits.
                    accumulator = accumulator << codeBitCount | code;
                    accumulatorBitCount += codeBitCount;
                    while (accumulatorBitCount >= 8) {
                        accumulatorBitCount -= 8;
                        encoded.writeByte((int) (accumulator >> accumulatorBitCount));
                    }
                }
                if (accumulatorBitCount > 0) {
                    // Pad the last byte with ones.
                    encoded.writeByte((int) (255L >>> accumulatorBitCount | accumulator << 8 - accumulatorBitCount));
                }
                ByteString huffmanBytes = encoded.readByteString(encoded.size);
                // Length uses a 7-bit prefix; the 128 bit marks the string as Huffman-coded, while
                // raw strings use 0 below.
                writeInt(huffmanBytes.size(), 127, 128);
                out.write(huffmanBytes);
                return;
            }
        }
        writeInt(data.size(), 127, 0);
        out.write(data);
    }

    public final void writeHeaders(ArrayList arrayList) {
        if (this.emitDynamicTableSizeUpdate) {
            int smallestTableSize = this.smallestTableSize;
            if (smallestTableSize < this.maxDynamicTableByteCount) {
                // A shrink since the last update is sent first, followed by the current limit,
                // both as 5-bit prefixed integers tagged 32.
                writeInt(smallestTableSize, 31, 32);
            }
            this.emitDynamicTableSizeUpdate = false;
            this.smallestTableSize = Integer.MAX_VALUE;
            writeInt(this.maxDynamicTableByteCount, 31, 32);
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Header2 header2 = (Header2) arrayList.get(i);
            ByteString name = header2.name.toAsciiLowercase();
            Integer staticIndex = (Integer) HpackStaticTable.NAME_TO_INDEX.get(name);
            ByteString value = header2.value;
            int headerIndex;
            int headerNameIndex;
            // Look for a full match, then a name match, in the static table.
            if (staticIndex != null) {
                int intValue = staticIndex;
                // NAME_TO_INDEX holds 0-based positions, and HPACK indices are 1-based.
                headerIndex = intValue + 1;
                // For 1-based indices 2 to 7, the value is checked against this entry and the next
                // one, so either of two adjacent values for the same name can match fully.
                if (2 <= headerIndex && headerIndex < 8) {
                    Header2[] staticTable = HpackStaticTable.STATIC_TABLE;
                    if (Intrinsics.areEqual(staticTable[intValue].value, value)) {
                        headerNameIndex = headerIndex;
                    } else if (Intrinsics.areEqual(staticTable[headerIndex].value, value)) {
                        intValue += 2;
                        headerNameIndex = headerIndex;
                        headerIndex = intValue;
                    } else {
                        headerNameIndex = headerIndex;
                        headerIndex = -1;
                    }
                } else {
                    headerNameIndex = headerIndex;
                    headerIndex = -1;
                }
            } else {
                headerNameIndex = -1;
                headerIndex = -1;
            }
            // Fall back to the dynamic table.
            if (headerIndex == -1) {
                // Only live slots are scanned. The newest slot, nextFreeIndex+1, maps to index
                // STATIC_TABLE.length + 1; with 61 static entries that is 62.
                int j = this.nextFreeIndex + 1;
                int length = this.dynamicTable.length;
                for (; j < length; j++) {
                    Header2 header22 = this.dynamicTable[j];
                    if (Intrinsics.areEqual(header22.name, name)) {
                        Header2 header23 = this.dynamicTable[j];
                        if (Intrinsics.areEqual(header23.value, value)) {
                            int offset = j - this.nextFreeIndex;
                            headerIndex = HpackStaticTable.STATIC_TABLE.length + offset;
                            break;
                        }
                        // Keeps the first name-only match and continues looking for a full match.
                        if (headerNameIndex == -1) {
                            headerNameIndex = j - this.nextFreeIndex + HpackStaticTable.STATIC_TABLE.length;
                        }
                    }
                }
            }
            if (headerIndex != -1) {
                // Full match: one 7-bit prefixed index with the 128 bit set.
                writeInt(headerIndex, 127, 128);
            } else if (headerNameIndex == -1) {
                // Unknown name: 64 starts a literal with indexing and a new name, and the pair is
                // then added to the dynamic table.
                this.out.writeByte(64);
                writeByteString(name);
                writeByteString(value);
                insertHeader(header2);
            } else {
                ByteString prefix = Header2.PSEUDO_PREFIX;
                // Pseudo-headers, other than INDEXABLE_PSEUDO_HEADER, use a 4-bit prefix with
                // pattern 0 and are not added to the table.
                if (name.rangeEquals(0, prefix, prefix.size()) && !Intrinsics.areEqual(Header2.INDEXABLE_PSEUDO_HEADER, name)) {
                    writeInt(headerNameIndex, 15, 0);
                    writeByteString(value);
                } else {
                    // Other name matches use a 6-bit prefix tagged 64 and are added to the dynamic
                    // table.
                    writeInt(headerNameIndex, 63, 64);
                    writeByteString(value);
                    insertHeader(header2);
                }
            }
        }
    }

    // Writes an integer with an n-bit prefix followed by 7-bit continuation bytes.
    public final void writeInt(int value, int prefixMask, int bits) {
        Buffer buffer = this.out;
        // A value equal to the mask does not fit in the prefix; it takes the long form with a
        // trailing 0 byte.
        if (value < prefixMask) {
            buffer.writeByte(value | bits);
            return;
        }
        buffer.writeByte(bits | prefixMask);
        int remaining = value - prefixMask;
        // Example: 1337 with mask 31 writes bits|31, leaving 1306; then 154 (low 7 bits 26 plus
        // the continuation bit); then 10.
        while (remaining >= 128) {
            buffer.writeByte((remaining & 127) | 128);
            remaining >>>= 7;
        }
        buffer.writeByte(remaining);
    }
}
