/*
 * SortedMap view over a delegate map that passes the same SharedMap to every view it creates.
 * headMap, subMap and tailMap wrap the delegate's range views in new SortedMapView instances.
 * keySet returns a SortedKeySet over the same delegate and SharedMap. The comparator and first-
 * and last-key queries go straight to the delegate.
 */
package app.core;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapView extends MapView implements SortedMap {
    public SortedSet keySetCache;
    public final SharedMap mutex;

    public SortedMapView(SharedMap sharedMap, SortedMap sortedMap) {
        super(sharedMap, sortedMap);
        this.mutex = sharedMap;
    }

    public SortedSet createKeySet() {
        return new SortedKeySet(this.mutex, getDelegate());
    }

    /**
     * Built on the first call and cached, so later calls return the same set.
     */
    public SortedSet getKeySet() {
        SortedSet sortedSet = this.keySetCache;
        if (sortedSet == null) {
            sortedSet = createKeySet();
            this.keySetCache = sortedSet;
        }
        return sortedSet;
    }

    @Override
    public final Comparator comparator() {
        return getDelegate().comparator();
    }

    /**
     * Casts the inherited map field to SortedMap; the constructor passes a SortedMap up to
     * MapView.
     */
    public SortedMap getDelegate() {
        return (SortedMap) this.map;
    }

    @Override
    public final Object firstKey() {
        return getDelegate().firstKey();
    }

    @Override
    public SortedMap headMap(Object obj) {
        SortedMap headMap = getDelegate().headMap(obj);
        // Each range view reuses the same SharedMap, so all views derived from one map share it.
        return new SortedMapView(this.mutex, headMap);
    }

    @Override
    public Set keySet() {
        return getKeySet();
    }

    @Override
    public final Object lastKey() {
        return getDelegate().lastKey();
    }

    @Override
    public SortedMap subMap(Object obj, Object obj2) {
        SortedMap subMap = getDelegate().subMap(obj, obj2);
        return new SortedMapView(this.mutex, subMap);
    }

    @Override
    public SortedMap tailMap(Object obj) {
        SortedMap tailMap = getDelegate().tailMap(obj);
        return new SortedMapView(this.mutex, tailMap);
    }
}
