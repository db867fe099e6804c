/*
 * Immutable value with an int tag; its kind is passed to BaseEntry.
 */
package app.core;

public final class TaggedValue extends BaseEntry {

    public final Object value;

    public final int tag;

    public TaggedValue(int tag, int kind, Object value) {
        super(kind);
        this.value = value;
        this.tag = tag;
    }
}
