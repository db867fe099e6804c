/*
 * Holds a WebSocketUserRegistry in vm; the constructor rejects null with the Kotlin null check.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class MessageInfoHolder {
    public final WebSocketUserRegistry vm;

    public MessageInfoHolder(WebSocketUserRegistry messageInfo) {
        Intrinsics.checkNotNullParameter(messageInfo, "messageInfo");
        this.vm = messageInfo;
    }
}
