/*
 * Message type holding a bit field, an item list that starts as the shared empty list, and an
 * optional nested message, with its default instance registered when the class loads.
 * dynamicMethod maps request numbers 1, 3, 4, 5 and 6 to byte 1, schema info naming ItemEntry, a
 * new instance, a builder and the default; other numbers throw.
 */
package app.core;

public final class ItemContainer extends MessageDescriptor {
    private static final ItemContainer DEFAULT_INSTANCE = new ItemContainer();
    private int bitField;
    private ProtoList itemList = ArrayProtoList.EMPTY;
    private NestedMessage nestedMessage;

    static {
        MessageDescriptor.registerDefaultInstance(ItemContainer.class, DEFAULT_INSTANCE);
    }

    public final NestedMessage getNestedMessage() {
        NestedMessage message = this.nestedMessage;
        // An unset field reads as NestedMessage's default, so callers never see null.
        return message == null ? NestedMessage.getDefaultInstance() : message;
    }

    public final ProtoList getItemList() {
        return this.itemList;
    }

    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemEntry.class, ""});
        } else if (i2 == 3) {
            return new ItemContainer();
        } else {
            if (i2 != 4) {
                if (i2 != 5) {
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            return new ItemContainerBuilder(DEFAULT_INSTANCE);
        }
    }
}
