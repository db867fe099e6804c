/*
 * Deferred action whose invoke() does one of four jobs picked by kind: 0 opens a database through
 * the SQLiteDriver in arg under the name in arg2, 1 removes the view in arg from a SnackbarHelper
 * and then runs an optional callback, 2 merges a page of LoadState items into the owner's list,
 * and any other kind inserts, replaces or removes a single item. The list cases edit a copy of the
 * owner's current list and return it instead of submitting it, and arg2 holds the callback they
 * run when something is added.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.sqlite.SQLiteDriver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ListUpdateAction implements Function0 {
    public final Object arg2;
    public final Object arg;
    public final Object owner;
    public final int kind;

    public ListUpdateAction(Object owner, int kind, Object arg, Object arg2) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.arg2 = arg2;
    }

    /** The rows of the list the action updates: a ListAdapter's, or the chat's MediaListAdapter's. */
    private static List currentList(Object owner) {
        return owner instanceof MediaListAdapter ? ((MediaListAdapter) owner).getCurrentList() : ((ListAdapter) owner).getCurrentList();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final String name = (String) this.arg2;
                return ((SQLiteDriver) this.arg).open(name);
            }
            case 1: {
                ((SnackbarHelper) owner).removeView((View) arg);
                final Function0 function = (Function0) this.arg2;
                // arg2 may be null; the view is removed either way.
                if (function != null) {
                    function.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final List current = currentList(this.owner);
                Intrinsics.checkNotNullExpressionValue(current, "getCurrentList(...)");
                // getCurrentList returns a read-only list, so every edit goes to this copy.
                final ArrayList items = new ArrayList(current);
                final LoadState last = (LoadState) CollectionsKt.lastOrNull(items);
                // Ids are boxed so an empty list and an empty page both give null and compare
                // equal, which skips the merge.
                final Integer lastId = last != null ? Integer.valueOf(last.getId()) : null;
                final List incoming = (List) this.arg;
                final LoadState incomingLast = (LoadState) CollectionsKt.lastOrNull(incoming);
                // Merge only when the incoming page ends with a different item than the current list.
                if (!Intrinsics.areEqual(lastId, incomingLast != null ? Integer.valueOf(incomingLast.getId()) : null)) {
                    outer:
                    for (LoadState added : (List<LoadState>) incoming) {
                        if (!items.isEmpty()) {
                            for (LoadState existing : (ArrayList<LoadState>) items) {
                                // An incoming item whose id is already present, including one
                                // added earlier in this loop, is skipped; e.g. current ids 1, 2, 3
                                // and incoming 3, 4 add only 4.
                                if (added != null && existing.getId() == added.getId()) {
                                    continue outer;
                                }
                            }
                        }
                        items.add(added);
                    }
                    // The merged list is re-sorted by message id, and the change callback
                    // runs only when a merge happened.
                    if (items.size() > 1) {
                        // Ascending ids move an older page to the front, e.g. current 5, 6 and
                        // incoming 2, 3 become 2, 3, 5, 6.
                        Comparator<LoadState> comparator = (a, b) -> Integer.compare(a.getId(), b.getId());
                        if (items.size() > 1) {
                            Collections.sort(items, comparator);
                        }
                    }
                    ((Function0) this.arg2).invoke();
                }
                return items;
            }
            default: {
                final List current = currentList(this.owner);
                Intrinsics.checkNotNullExpressionValue(current, "getCurrentList(...)");
                final ArrayList items = new ArrayList(current);
                final LoadState item = (LoadState) this.arg;
                final MessageMedia media = (MessageMedia) CollectionsKt.firstOrNull(item.getMedia());
                // With no media, or a first media whose download state is not a ProgressState, the
                // item is upserted by id.
                if (!((media != null ? media.downloadFileState : null) instanceof ProgressState)) {
                    final Iterator iterator = items.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((LoadState) iterator.next()).getId() == item.getId()) {
                            break;
                        }
                        index++;
                    }
                    // A new id is appended and fires the callback; a known id is replaced at its
                    // position without it.
                    if (index < 0) {
                        items.add(item);
                        ((Function0) this.arg2).invoke();
                        return items;
                    }
                    items.set(index, item);
                    return items;
                }
                // Items still downloading are removed from the list.
                items.removeIf(existing -> ((LoadState) existing).getId() == item.getId());
                // An id that is not in the list leaves it unchanged.
                return items;
            }
        }
    }
}
