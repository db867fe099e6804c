/*
 * Message class with two string fields, label and value, that are read through getters. Its
 * default instance is registered at class load and serves as the prototype for builders and new
 * instances.
 */
package app.core;

public final class SettingsMessage extends MessageDescriptor {
    private static final SettingsMessage defaultInstance;
    private int bitField;
    private String label_ = "";
    private String value_ = "";

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        defaultInstance = settingsMessage;
        MessageDescriptor.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    @Override
    public final Object dispatch(int i) {
        // Uses the same request numbering as ConfigMessage: code 1 gives 1, and codes 3 to 6 give
        // schema info, a new instance, a builder on the default instance and the default instance
        // itself.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", ""};
                SettingsMessage settingsMessage = defaultInstance;
                return new RawMessageInfo(settingsMessage, "", objArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }

    public final String getLabel() {
        return this.label_;
    }

    public final String getValue() {
        return this.value_;
    }
}
