/*
 * Wraps an Appendable and starts each line it writes with two spaces. The atLineStart flag carries
 * across calls, so the indent for the line after a trailing newline is written only when the next
 * text arrives.
 */
package app.core;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    public boolean atLineStart;
    public final Appendable delegate;

    public IndentingAppendable(Appendable appendable) {
        this.delegate = appendable;
        this.atLineStart = true;
    }

    @Override // java.lang.Appendable
    public final Appendable append(char c) throws IOException {
        if (this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }
        // After a newline the flag is set, so a final newline adds no indent until more text
        // comes.
        this.atLineStart = c == '\n';
        this.delegate.append(c);
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        append(charSequence, 0, charSequence.length());
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence, int i, int i2) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        // The pending indent is written even for an empty range, and atLineStart then stays false
        // because the range has no last character.
        if (this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }
        int start = i;
        for (int j = i; j < i2; j++) {
            // Indents after each newline inside the range, but not after one that ends it; e.g.
            // "a\nb\n" from line start writes "  a\n", "  ", "b\n" and leaves atLineStart true.
            if (charSequence.charAt(j) == '\n' && j + 1 < i2) {
                this.delegate.append(charSequence, start, j + 1);
                this.delegate.append("  ");
                start = j + 1;
            }
        }
        this.atLineStart = i2 > i && charSequence.charAt(i2 - 1) == '\n';
        this.delegate.append(charSequence, start, i2);
        return this;
    }
}
