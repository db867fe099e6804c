/*
 * BiConsumer whose behaviour is chosen by type. Type 0 puts each key with its Long value into an
 * AtomicLongMap target. Any other type passes the key and its collection to ImmutableMultimap.c,
 * with the target cast to BiConsumer.
 */
package app.core;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent.AtomicLongMap;

import java.util.Collection;
import java.util.function.BiConsumer;

public final class EntryPutter implements BiConsumer {

    public final int type;

    public final Object target;

    public EntryPutter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ((AtomicLongMap) this.target).put(obj, ((Long) obj2).longValue());
                return;
            default:
                ImmutableMultimap.c((BiConsumer) this.target, obj, (Collection) obj2);
                return;
        }
    }
}
