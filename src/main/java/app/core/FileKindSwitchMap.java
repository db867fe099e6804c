/*
 * Table from each FileKind ordinal to a 1-based case number (IMAGE 1, VIDEO 2, FILE 3,
 * UNKNOWN_FILE 4); any kind not listed reads 0.
 */
package app.core;

public abstract class FileKindSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FileKind.values().length];
        try {
            mapping[FileKind.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FileKind.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FileKind.FILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FileKind.UNKNOWN_FILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
