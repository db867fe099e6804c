/*
 * Immutable holder of a code, level, name and message, plus two shared LabelComparator instances
 * built from 15 and 16.
 */
package app.core;

public final class DisplayLabel {
    public static final LabelComparator KIND_FIRST = new LabelComparator(15);
    public static final LabelComparator KIND_SECOND = new LabelComparator(16);
    public final int level;
    public final int code;
    public final String name;
    public final String message;

    /**
     * Arguments come code first, then level.
     */
    public DisplayLabel(final int code, final int level, final String name, final String message) {
        this.code = code;
        this.level = level;
        this.name = name;
        this.message = message;
    }
}
