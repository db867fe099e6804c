/*
 * Describes a range of a string together with a ZE delimiter set. It makes that range iterable by
 * handing a new Js over itself to each iterator call, so every call gets its own Js.
 */
package app.core;

import app.core.Js;
import app.core.RL;
import app.core.ZE;
import app.core.pf0;

import java.util.Iterator;

public final class TokenIterable implements pf0 {
    public final String text;
    public final int startIndex;
    public final int endIndex;
    public final ZE delimiterSet;

    public TokenIterable(String input, int startIndex, int endIndex, ZE delimiterSet) {
        RL.n(input, "input");
        this.text = input;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.delimiterSet = delimiterSet;
    }

    @Override
    public final Iterator iterator() {
        return new Js(this);
    }
}
