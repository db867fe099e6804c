/*
 * BiConsumer that forwards each (multiset, element) pair, along with a key function and a count
 * function, to one of three static helpers chosen by kind. kind 0 selects the ImmutableMultiset
 * helper, 1 the ImmutableSortedMultiset helper, and any other value the Multisets helper.
 */
package app.core;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multisets;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public final class MultisetAccumulator implements BiConsumer {

    public final int kind;
    public final Function keyFunction;
    public final ToIntFunction countFunction;

    public MultisetAccumulator(Function function, ToIntFunction toIntFunction, int i) {
        this.kind = i;
        this.keyFunction = function;
        this.countFunction = toIntFunction;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj must be a Multiset, or the cast throws ClassCastException.
                ImmutableMultiset.f(this.keyFunction, this.countFunction, (Multiset) obj, obj2);
                return;
            case 1:
                ImmutableSortedMultiset.k(this.keyFunction, this.countFunction, (Multiset) obj, obj2);
                return;
            // Any kind other than 0 or 1, such as 2 or -1, ends here.
            default:
                Multisets.c(this.keyFunction, this.countFunction, (Multiset) obj, obj2);
        }
    }
}
