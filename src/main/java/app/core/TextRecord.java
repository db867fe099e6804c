/*
 * Message type with six optional strings and two optional longs, each paired with a presence bit
 * in bitField. The static setters write a value and set its bit, the clear methods unset the bit
 * and restore the default instance's value, and the has methods test the bit, so a field set to
 * its default value still counts as present. dynamicMethod supplies the runtime with instances,
 * builders and schema info by request number, and the default instance is registered when the
 * class loads.
 */
package app.core;

public final class TextRecord extends MessageDescriptor {
    /**
     * Presence bits: primary 1, secondary 2, tertiary 4, firstNumber 8, fourth 16, fifth 32, sixth
     * 64, secondNumber 128.
     */
    private int bitField;
    private long firstNumber;
    private String fourthText = "";
    private String fifthText = "";
    private String sixthText = "";
    private String primaryText = "";
    private String secondaryText = "";
    private String tertiaryText = "";
    private long secondNumber;
    /**
     * Shared default whose fields supply the values the clear methods restore.
     */
    private static final TextRecord DEFAULT_INSTANCE = new TextRecord();

    /**
     * Setters take the record as a parameter instead of acting on this, and none checks its
     * argument before storing it.
     */
    public static void setFifthText(TextRecord textRecord, String str) {
        textRecord.bitField |= 32;
        textRecord.fifthText = str;
    }

    public static void clearSecondaryText(TextRecord textRecord) {
        // Each clear masks off exactly one bit: -3 is ~2, so only the secondary bit drops;
        // likewise -5 is ~4, -2 is ~1, -65 is ~64, -17 is ~16 and -33 is ~32.
        textRecord.bitField &= -3;
        textRecord.secondaryText = DEFAULT_INSTANCE.secondaryText;
    }

    public static void clearTertiaryText(TextRecord textRecord) {
        textRecord.bitField &= -5;
        textRecord.tertiaryText = DEFAULT_INSTANCE.tertiaryText;
    }

    public static void clearPrimaryText(TextRecord textRecord) {
        textRecord.bitField &= -2;
        textRecord.primaryText = DEFAULT_INSTANCE.primaryText;
    }

    public static void clearSixthText(TextRecord textRecord) {
        textRecord.bitField &= -65;
        textRecord.sixthText = DEFAULT_INSTANCE.sixthText;
    }

    public static void clearFourthText(TextRecord textRecord) {
        textRecord.bitField &= -17;
        textRecord.fourthText = DEFAULT_INSTANCE.fourthText;
    }

    public static void clearFifthText(TextRecord textRecord) {
        textRecord.bitField &= -33;
        textRecord.fifthText = DEFAULT_INSTANCE.fifthText;
    }

    /**
     * The numbers can only be set; no method here clears either number's bit.
     */
    public static void setFirstNumber(TextRecord textRecord, long j) {
        textRecord.bitField |= 8;
        textRecord.firstNumber = j;
    }

    public static void setFourthText(TextRecord textRecord, String str) {
        textRecord.bitField |= 16;
        textRecord.fourthText = str;
    }

    public static void setPrimaryText(TextRecord textRecord, String str) {
        textRecord.bitField |= 1;
        textRecord.primaryText = str;
    }

    public static void setSecondNumber(TextRecord textRecord, long j) {
        textRecord.bitField |= 128;
        textRecord.secondNumber = j;
    }

    public static void setSecondaryText(TextRecord textRecord, String str) {
        textRecord.bitField |= 2;
        textRecord.secondaryText = str;
    }

    public static void setSixthText(TextRecord textRecord, String str) {
        textRecord.bitField |= 64;
        textRecord.sixthText = str;
    }

    public static void setTertiaryText(TextRecord textRecord, String str) {
        textRecord.bitField |= 4;
        textRecord.tertiaryText = str;
    }
    
    public static TextRecordBuilder newBuilder() {
        // Builders come from the default instance's createBuilder, cast to TextRecordBuilder.
        return (TextRecordBuilder)TextRecord.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static TextRecord getDefaultInstance() {
        return TextRecord.DEFAULT_INSTANCE;
    }
    
    public final String getFifthText() {
        return this.fifthText;
    }
    
    public final long getFirstNumber() {
        return this.firstNumber;
    }
    
    public final String getFourthText() {
        return this.fourthText;
    }
    
    public final String getPrimaryText() {
        return this.primaryText;
    }
    
    public final String getSecondaryText() {
        return this.secondaryText;
    }
    
    public final long getSecondNumber() {
        return this.secondNumber;
    }
    
    public final String getSixthText() {
        return this.sixthText;
    }
    
    public final String getTertiaryText() {
        return this.tertiaryText;
    }
    
    public final boolean hasFifthText() {
        // Getters return the stored value regardless of its bit, so only the has methods tell an
        // unset field from one set to its default.
        return (this.bitField & 0x20) != 0x0;
    }
    
    public final boolean hasFirstNumber() {
        return (this.bitField & 0x8) != 0x0;
    }
    
    public final boolean hasFourthText() {
        return (this.bitField & 0x10) != 0x0;
    }
    
    public final boolean hasPrimaryText() {
        return (this.bitField & 0x1) != 0x0;
    }
    
    public final boolean hasSecondNumber() {
        return (this.bitField & 0x80) != 0x0;
    }
    
    public final boolean hasSecondaryText() {
        return (this.bitField & 0x2) != 0x0;
    }
    
    public final boolean hasSixthText() {
        return (this.bitField & 0x40) != 0x0;
    }
    
    public final boolean hasTertiaryText() {
        return (this.bitField & 0x4) != 0x0;
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // Request numbers are offset by one: 1 yields byte 1, 3 schema info over the default
        // instance, 4 a fresh record, 5 a builder over the default, 6 the default itself; 2 and
        // anything outside 1 to 6 throw a NullPointerException.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return TextRecord.DEFAULT_INSTANCE;
            }
            case 4: {
                return new TextRecordBuilder(TextRecord.DEFAULT_INSTANCE);
            }
            case 3: {
                return new TextRecord();
            }
            case 2: {
                final Object[] array = {"", "", "", "", "", "", "", "", ""};
                return new MessageInfo((MessageDescriptor)TextRecord.DEFAULT_INSTANCE, "", array);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
    
    static {
        // Runs once at class load; DEFAULT_INSTANCE is declared earlier in the file, so it is
        // already initialized here.
        MessageDescriptor.registerDefaultInstance(TextRecord.class, TextRecord.DEFAULT_INSTANCE);
    }
}
