/*
 * Immutable pairing of a message string, which the constructor rejects when null, with a boolean
 * flag.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class MessageFlag {
    public final String message;
    public final boolean flag;

    public MessageFlag(String message, boolean flag) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.flag = flag;
    }
}
