/*
 * Builds a table from ListState ordinals to switch case numbers 1 to 5. Each entry is set in its
 * own try, so a missing constant leaves its slot at 0. Ordinals 3 and 4 are swapped: 3 maps to 5
 * and 4 maps to 4.
 */
package app.core;

public abstract class ModeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ListState.values().length];
        try {
            ListState state = ListState.EMPTY;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ListState state = ListState.EMPTY;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ListState state = ListState.EMPTY;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ListState state = ListState.EMPTY;
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ListState state = ListState.EMPTY;
            mapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
