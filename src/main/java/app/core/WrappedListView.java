/*
 * Presents one list value of a SharedMap as a live List, with subList views that chain back to a
 * root view through parent. Reads and writes first call refreshCollection: a root view reloads its
 * collection from the map when empty, and a sublist checks that its parent's collection object is
 * unchanged. A root view writes its key into the backing map when it goes from empty to non-empty
 * and removes the key when it becomes empty. Each size change is added to the shared modCount
 * counter.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public class WrappedListView extends AbstractCollection implements List {
    /**
     * Current backing collection; a root view may swap it for the one stored in the map during
     * refreshCollection.
     */
    public Collection collection;
    /**
     * The parent's collection at construction time; refreshCollection throws
     * ConcurrentModificationException once the parent holds a different object.
     */
    public final Collection originalCollection;
    public final SharedMap rootMap;
    public final WrappedListView parent;
    public final Object key;
    /**
     * Always the same object as rootMap. Its modCount changes by the net number of elements added
     * or removed, not by the number of calls.
     */
    public final SharedMap modCountMap;

    public WrappedListView(SharedMap rootMap, Object key, List collection, WrappedListView parent) {
        super();
        this.rootMap = rootMap;
        this.modCountMap = rootMap;
        this.key = key;
        this.collection = collection;
        this.parent = parent;
        this.originalCollection = parent == null ? null : parent.collection;
    }

    /**
     * Only the root view writes to the map, so a sublist delegates up the parent chain.
     */
    public final void syncToMap() {
        if (this.parent != null) {
            this.parent.syncToMap();
        } else {
            this.modCountMap.backing.put(this.key, this.collection);
        }

    }

    /**
     * Refreshes first so that the element goes into the collection currently stored under the key.
     * The key is written back only on the empty-to-non-empty transition, because removeKeyIfEmpty
     * drops the key when the list empties.
     */
    public boolean add(Object t) {
        this.refreshCollection();
        boolean wasEmpty = this.collection.isEmpty();
        boolean changed = this.collection.add(t);
        if (changed) {
            SharedMap map = this.modCountMap;
            ++map.modCount;
            if (wasEmpty) {
                this.syncToMap();
            }
        }

        return changed;
    }

    /**
     * size() performs the refresh. Example: 2 elements plus 3 added gives delta 3, and since i was
     * not 0 the map is left alone.
     */
    public boolean addAll(Collection c) {
        if (c.isEmpty()) {
            return false;
        } else {
            int i = this.size();
            boolean changed = this.collection.addAll(c);
            if (changed) {
                int delta = this.collection.size() - i;
                SharedMap map = this.modCountMap;
                map.modCount += delta;
                if (i == 0) {
                    this.syncToMap();
                }
            }

            return changed;
        }
    }

    /**
     * Refreshes the ancestors before checking identity, so a stale link anywhere up the chain
     * throws. A root view reloads only when empty, picking up a collection another view may have
     * stored under the same key.
     */
    public final void refreshCollection() {
        if (this.parent != null) {
            this.parent.refreshCollection();

            if(this.parent.collection != this.originalCollection) {
                throw new ConcurrentModificationException();
            }
        } else if (this.collection.isEmpty()) {
            Collection stored = (Collection) this.modCountMap.backing.get(this.key);
            if(stored != null) {
                this.collection = stored;
            }
        }

    }

    /**
     * Removes the key only when the root's collection is empty, so a view emptied by this call no
     * longer appears in the map.
     */
    public final void removeKeyIfEmpty() {
        if (this.parent != null) {
            this.parent.removeKeyIfEmpty();
        } else if (this.collection.isEmpty()) {
            this.modCountMap.backing.remove(this.key);
        }

    }

    /**
     * Subtracts the old size from modCount. Example: clearing 4 elements lowers it by 4 and drops
     * the key.
     */
    public void clear() {
        int size = this.size();
        if (size != 0) {
            this.collection.clear();
            SharedMap map = this.modCountMap;
            map.modCount -= size;
            this.removeKeyIfEmpty();
        }
    }

    public boolean contains(Object object) {
        this.refreshCollection();
        return this.collection.contains(object);
    }

    public boolean containsAll(Collection collection) {
        this.refreshCollection();
        return this.collection.containsAll(collection);
    }

    /**
     * Identity is checked first; otherwise the comparison is delegated to the refreshed backing
     * collection.
     */
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            this.refreshCollection();
            return this.collection.equals(object);
        }
    }

    public Object get(int index) {
        this.refreshCollection();
        return ((List) this.collection).get(index);
    }

    public int hashCode() {
        this.refreshCollection();
        return this.collection.hashCode();
    }

    public int indexOf(Object object) {
        this.refreshCollection();
        return ((List) this.collection).indexOf(object);
    }

    public Iterator iterator() {
        this.refreshCollection();
        return new WrappedIterator(this);
    }

    public int lastIndexOf(Object object) {
        this.refreshCollection();
        return ((List) this.collection).lastIndexOf(object);
    }

    public ListIterator listIterator() {
        this.refreshCollection();
        return new WrappedListIterator(this);
    }

    public boolean remove(Object object) {
        this.refreshCollection();
        boolean changed = this.collection.remove(object);
        if (changed) {
            SharedMap map = this.modCountMap;
            --map.modCount;
            this.removeKeyIfEmpty();
        }

        return changed;
    }

    /**
     * delta is negative here. Example: 5 elements shrinking to 3 gives delta -2 added to modCount.
     */
    public boolean removeAll(Collection c) {
        if (c.isEmpty()) {
            return false;
        } else {
            int size = this.size();
            boolean changed = this.collection.removeAll(c);
            if (changed) {
                int delta = this.collection.size() - size;
                SharedMap map = this.modCountMap;
                map.modCount += delta;
                this.removeKeyIfEmpty();
            }

            return changed;
        }
    }

    /**
     * Has no empty-argument shortcut: an empty c removes every element and can drop the key.
     */
    public boolean retainAll(Collection c) {
        Objects.requireNonNull(c);
        int i = this.size();
        boolean changed = this.collection.retainAll(c);
        if (changed) {
            int delta = this.collection.size() - i;
            SharedMap map = this.modCountMap;
            map.modCount += delta;
            this.removeKeyIfEmpty();
        }

        return changed;
    }

    public Object set(int index, Object t) {
        this.refreshCollection();
        return ((List) this.collection).set(index, t);
    }

    public int size() {
        this.refreshCollection();
        return this.collection.size();
    }

    /**
     * The slice is taken from the backing list. The RandomAccess variant is used when that slice
     * supports random access, keeping the marker. Both sub-views share this view's key and root
     * map.
     */
    public List subList(int start, int end) {
        this.refreshCollection();
        List list = ((List) this.collection).subList(start, end);
        WrappedListView root = this.parent == null ? this : this.parent;
        SharedMap rootMap = this.rootMap;
        return (List) (list instanceof RandomAccess?new RandomAccessWrappedListView(rootMap, this.key, list, root):new WrappedListView(rootMap, this.key, list, root));
    }


    public String toString() {
        this.refreshCollection();
        return this.collection.toString();
    }

    @Override
    public ListIterator listIterator(int index) {
        refreshCollection();
        return new WrappedListIterator(this, index);
    }

    /**
     * Decrements modCount by one for the removed element and drops the key if the list is now
     * empty.
     */
    @Override
    public Object remove(int index) {
        refreshCollection();
        Object result = ((List) collection).remove(index);
        rootMap.modCount--;
        removeKeyIfEmpty();
        return result;
    }

    @Override
    public void add(int index, Object element) {
        refreshCollection();
        final boolean wasEmpty = collection.isEmpty();
        ((List) collection).add(index, element);
        rootMap.modCount++;
        if (wasEmpty) {
            syncToMap();
        }
    }

    /**
     * size() performs the refresh and supplies oldSize. Example: inserting 2 elements into an
     * empty list adds 2 to modCount and writes the key into the map.
     */
    @Override
    public boolean addAll(int index, Collection elements) {
        if (elements.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = ((List) collection).addAll(index, elements);
        if (changed) {
            int newSize = collection.size();
            rootMap.modCount += newSize - oldSize;
            if (oldSize == 0) {
                syncToMap();
            }
        }
        return changed;
    }
}
