package app.core;

public final class MessageFlag {
    public final String message;
    public final boolean flag;

    public MessageFlag(String message, boolean flag) {
        // message must not be null; flag may take either value.
        NullChecks.checkParameterNotNull(message, "message");
        this.message = message;
        this.flag = flag;
    }
}
