/*
 * Matches exactly one char, and toString prints a CharMatcher.is call with that char written as a
 * backslash-u escape of four upper-case hex digits.
 */
package app.core;

import com.google.common.base.CharMatcher;

public final class CharMatcherIs extends CharMatcher {
    public final char match;

    public CharMatcherIs(char c) {
        this.match = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.match;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("CharMatcher.is('");
        char c = this.match;
        // Slots 2 to 5 are filled from the right, low nibble first, so 'A' (0x41) yields the
        // digits 0041.
        char[] cArr = {'\\', 'u', 0, 0, 0, 0};
        for (int i = 0; i < 4; i++) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & 0xf);
            c = (char) (c >> 4);
        }
        return append.append(String.copyValueOf(cArr))
                .append("')").toString();
    }
}
