/*
 * A CodedEntry whose code is always ResultCode.DIRECTORY; it adds no other state or behavior.
 */
package app.core;

public final class FileKindLabel extends CodedEntry {
    public FileKindLabel() {
        super(ResultCode.DIRECTORY);
    }
}
