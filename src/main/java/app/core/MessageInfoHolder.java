package app.core;

public final class MessageInfoHolder {
    public final MessageInfo vm;

    /**
     * A null messageInfo is checked before it is stored.
     */
    public MessageInfoHolder(MessageInfo messageInfo) {
        RuntimeChecks.checkParameter(messageInfo, "messageInfo");
        this.vm = messageInfo;
    }
}
