/*
 * Declares what a message schema provides for messages described by a MessageDescriptor: creating,
 * comparing, hashing, sizing, checking initialization, writing, merging and completing them.
 */
package app.core;

public interface MessageSchema {
    boolean equalsMessages(MessageDescriptor messageDescriptor, Object obj);

    int getSerializedSize(MessageDescriptor messageDescriptor);

    int hashMessage(MessageDescriptor messageDescriptor);

    boolean isInitialized(Object obj);

    MessageDescriptor newMessage();

    void writeFields(Object obj, DelegatingWrapper delegatingWrapper);

    void writeTo(Object obj, byte[] bytes, int offset, int limit, DecodeContext context);

    void complete(Object message);

    void merge(Object target, Object source);
}
