/*
 * Serializes a value into the scope's file through a read-write RandomAccessFile, refusing to
 * write once the shared scope holder is closed.
 */
package app.core

import java.io.RandomAccessFile

class RandomAccessFileWriter(mm: ScopeHolder, w: FileLocation) : FileReadScope(mm, w) {
    public suspend fun writeFile(value: Any?) {
        check(!scopeHolder.closed.get()) { "This scope has already been closed." }
        FileWriterHandle(true, RandomAccessFile(file.toFile(), "rw")).use { handle ->
            handle.sink().buffer().use { sink ->
                PreferencesSerializer.writeTo(value, sink)
                handle.flush()
            }
        }
    }
}
