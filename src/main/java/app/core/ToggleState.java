/*
 * Mutable holder for three flags and an index, with no behaviour.
 */
package app.core;

public final class ToggleState {
    public boolean visible;

    public boolean enabled;

    public boolean pressed;

    public int index;
}
