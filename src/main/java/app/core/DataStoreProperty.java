package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.Ow;
import app.core.bn0;
import app.core.dN;
import app.core.fF0;
import app.core.xo;

/**
 * Reads and writes single values in a data store for a property delegate. The key is derived from
 * kProperty inside each block.
 */
public final class DataStoreProperty {
    public final xo dataStore;
    public final Function1 scope;
    public final DataStoreEngine dataStoreEngine;
    public final bn0 delegate;

    /**
     * i only picks the ServiceProvider variant behind delegate: 24 for 1, 23 otherwise. function1
     * is not null-checked.
     */
    public DataStoreProperty(xo dataStore, DataStoreEngine dataStoreEngine, Function1 function1, int i) {
        switch (i) {
            case 1: {
                Intrinsics.checkNotNullParameter(dataStore, "dataStore");
                Intrinsics.checkNotNullParameter(dataStoreEngine, "dataStoreEngine");
                this.dataStore = dataStore;
                this.dataStoreEngine = dataStoreEngine;
                this.scope = function1;
                ServiceProvider emptyScopeProvider = new ServiceProvider(this, 24);
                this.delegate = new bn0(emptyScopeProvider);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dataStore, "dataStore");
                Intrinsics.checkNotNullParameter(dataStoreEngine, "dataStoreEngine");
                this.dataStore = dataStore;
                this.dataStoreEngine = dataStoreEngine;
                this.scope = function1;
                ServiceProvider emptyScopeProvider = new ServiceProvider(this, 23);
                this.delegate = new bn0(emptyScopeProvider);
                return;
            }
        }
    }

    public Long getLongValue(Object obj, dN kProperty) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        ReadLongValueBlock readLongValueBlock = new ReadLongValueBlock(this, kProperty, null);
        return (Long) fF0.R(Ow.b, readLongValueBlock);
    }

    public String getStringValue(Object obj, dN kProperty) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        ReadStringValueBlock readStringValueBlock = new ReadStringValueBlock(this, kProperty, null);
        return (String) fF0.R(Ow.b, readStringValueBlock);
    }

    /**
     * A null Long is allowed here, unlike setStringValue, which rejects a null value. Writes go
     * through fF0.S and return nothing.
     */
    public void setLongValue(Object obj, dN kProperty, Long l) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        fF0.S(new WriteLongValueBlock(this, kProperty, l, null));
    }

    public void setStringValue(Object obj, dN kProperty, String str) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        Intrinsics.checkNotNullParameter(str, "value");
        fF0.S(new WriteStringValueBlock(this, kProperty, str, null));
    }
}
