package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class MessageInfoHolder {
    public final MessageInfo vm;

    /**
     * A null messageInfo is checked before it is stored.
     */
    public MessageInfoHolder(MessageInfo messageInfo) {
        Intrinsics.checkNotNullParameter(messageInfo, "messageInfo");
        this.vm = messageInfo;
    }
}
