/*
 * Holds the per-key state of a multi-value disk cache: for each of the cache's valueCount slots, a
 * recorded length, a final file and a temporary file in the cache directory.
 */
package app.core;

import java.io.File;

public final class DiskCacheEntry {
    public boolean readable;
    public DiskEditor currentEditor;
    public final DiskCache cache;
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public DiskCacheEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        int valueCount = cache.valueCount;
        this.lengths = new long[valueCount];
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int length = builder.length();
        // Files are named "<key>.<index>" and "<key>.<index>.tmp".
        for (int index = 0; index < cache.valueCount; index++) {
            builder.append(index);
            String name = builder.toString();
            File directory = cache.directory;
            this.cleanFiles[index] = new File(directory, name);
            builder.append(".tmp");
            String dirtyName = builder.toString();
            this.dirtyFiles[index] = new File(directory, dirtyName);
            // Truncating back to "<key>." lets one builder serve every index; for key "a" and two
            // values the files are a.0, a.0.tmp, a.1 and a.1.tmp.
            builder.setLength(length);
        }
    }

    /**
     * Writes each length with a space before it, so lengths {12, 0} give " 12 0" and an empty
     * array gives an empty string.
     */
    public final String joinLengths() {
        StringBuilder builder = new StringBuilder();
        for (long value : this.lengths) {
            builder.append(' ');
            builder.append(value);
        }
        return builder.toString();
    }
}
