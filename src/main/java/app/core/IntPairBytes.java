/*
 * Body element with id ID_13 whose bytes are the pair's value written by ByteUtils.writeShort into
 * a two-byte array at offset 0.
 */
package app.core;

public final class IntPairBytes extends BodyBase {
    public static final ValuePair DEFAULT_PAIR = new ValuePair((byte) 0, 0);
    public static final ValuePair ALT_PAIR = new ValuePair((byte) 0, 1);
    public final ValuePair pair;

    public IntPairBytes(ValuePair pair) {
        super(ElementId.ID_13);
        this.pair = pair;
    }

    @Override
    public final byte[] toBytes() {
        byte[] bArr = new byte[2];
        ByteUtils.writeShort(this.pair.value, bArr, 0);
        return bArr;
    }
}
