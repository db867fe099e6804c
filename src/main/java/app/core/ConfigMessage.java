/*
 * Holds three enum-like int settings (kind, category and level) in a message class. Its default
 * instance is built and registered once at class load, and then serves as the prototype for
 * builders and new instances. Each static setter writes one field and sets that field's presence
 * bit in bitField. Each getter turns the stored value back into a 1-based number. dispatch answers
 * the framework's numbered requests with a fixed set of results.
 */
package app.core;

public final class ConfigMessage extends MessageDescriptor {
    private static final ConfigMessage defaultInstance;
    /**
     * Presence bits: 1 for kind, 2 for category and 4 for level. The setters only ever set bits;
     * nothing here clears them.
     */
    private int bitField;
    private int category_;
    private int kind_;
    private int level_;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        defaultInstance = configMessage;
        MessageDescriptor.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) defaultInstance.newBuilderInstance();
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setCategory(ConfigMessage configMessage, int i) {
        configMessage.category_ = CategoryCodes.forNumber(i);
        configMessage.bitField |= 2;
    }

    public static void setLevel(ConfigMessage configMessage, int i) {
        // The value is stored one lower than given, so setLevel(m, 4) keeps 3, which getLevel
        // turns back into 4.
        configMessage.level_ = i - 1;
        configMessage.bitField |= 4;
    }

    public static void setKind(ConfigMessage configMessage, int i) {
        configMessage.kind_ = i - 1;
        configMessage.bitField |= 1;
    }

    @Override
    public final Object dispatch(int i) {
        // Request codes are 1-based. Codes 1 and 3 to 6 return results, while code 2 and any other
        // code end in NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", ConfigFieldNames.KIND, "", ConfigFieldNames.CATEGORY, "", ConfigFieldNames.LEVEL};
                ConfigMessage configMessage = defaultInstance;
                return new RawMessageInfo(configMessage, "", objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }

    public final int getCategory() {
        int number = CategoryCodes.getNumber(this.category_);
        return number == 0 ? 1 : number;
    }

    /**
     * Maps stored 0..5 to 1..6. Any other stored value, such as 8 from setLevel(m, 9), gives 0 and
     * then falls back to 1.
     */
    public final int getLevel() {
        int i = this.level_;
        int i2 = 6;
        if (i != 0) {
            if (i == 1) {
                i2 = 2;
            } else if (i == 2) {
                i2 = 3;
            } else if (i == 3) {
                i2 = 4;
            } else {
                i2 = 5;
                if (i != 4) {
                    if (i == 5) {
                        i2 = 6;
                    } else {
                        i2 = 0;
                    }
                }
            }
        } else {
            i2 = 1;
        }
        return i2 == 0 ? 1 : i2;
    }

    /**
     * Uses the same mapping for kind, over 0..4 to 1..5, so kinds set as 1..5 round-trip and
     * anything else reads as 1.
     */
    public final int getKind() {
        int i = this.kind_;
        int i2 = 5;
        if (i != 0) {
            if (i == 1) {
                i2 = 2;
            } else if (i == 2) {
                i2 = 3;
            } else if (i == 3) {
                i2 = 4;
            } else if (i != 4) {
                i2 = 0;
            }
        } else {
            i2 = 1;
        }
        return i2 == 0 ? 1 : i2;
    }
}
