/*
 * Backs Kotlin properties with Preferences entries in a DataStore: each getter or setter turns the
 * property into a key name through the scope function, builds a typed key of that name and reads
 * or writes it through DataStoreEngine. Getters for String, Integer, Double and Boolean return
 * defaultValue when the read gives null, while getLongValue returns the read as is. The int-tagged
 * constructor fixes the default at "" or null; the Object constructor takes it from the caller.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class DataStoreProperty {
    public final DataStore<Preferences> dataStore;
    /**
     * Called with the KProperty to get the stored key name; its result must be a String or keyName
     * throws ClassCastException.
     */
    public final Function1 scope;
    public final DataStoreEngine dataStoreEngine;
    /**
     * Returned by orDefault in place of a missing value, so its type must match the getter used or
     * that getter's cast fails.
     */
    public final Object defaultValue;

    /**
     * i names the stored type, 1 for String and 0 for Long; both read and write through the engine.
     * function1 is not null-checked.
     */
    public DataStoreProperty(DataStore<Preferences> dataStore, DataStoreEngine dataStoreEngine, Function1 function1, int i) {
        // Both branches set the same fields and differ only in defaultValue; any i other than 1
        // takes the default branch, so 0 and 7 behave alike.
        switch (i) {
            case 1: {
                Intrinsics.checkNotNullParameter(dataStore, "dataStore");
                Intrinsics.checkNotNullParameter(dataStoreEngine, "dataStoreEngine");
                this.dataStore = dataStore;
                this.dataStoreEngine = dataStoreEngine;
                this.scope = function1;
                // A String setting reads as "" until something is stored.
                this.defaultValue = "";
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dataStore, "dataStore");
                Intrinsics.checkNotNullParameter(dataStoreEngine, "dataStoreEngine");
                this.dataStore = dataStore;
                this.dataStoreEngine = dataStoreEngine;
                this.scope = function1;
                this.defaultValue = null;
                return;
            }
        }
    }

    /**
     * orDefault is not applied, so a null read reaches the caller even when a default was given.
     */
    public Long getLongValue(Object obj, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        return this.dataStoreEngine.read(this.dataStore, PreferencesKeys.longKey(keyName(kProperty)));
    }

    public String getStringValue(Object obj, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // Example: built with i 1 and nothing stored, the read is null and "" comes back; built
        // with i 0, null comes back.
        return (String) orDefault(this.dataStoreEngine.read(this.dataStore, PreferencesKeys.stringKey(keyName(kProperty))));
    }

    /**
     * A null Long is allowed here, unlike setStringValue, which rejects a null value. Writes go
     * through the engine and return nothing.
     */
    public void setLongValue(Object obj, KProperty kProperty, Long l) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        this.dataStoreEngine.write(this.dataStore, PreferencesKeys.longKey(keyName(kProperty)), l);
    }

    public void setStringValue(Object obj, KProperty kProperty, String str) {
        Intrinsics.checkNotNullParameter(obj, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        Intrinsics.checkNotNullParameter(str, "value");
        this.dataStoreEngine.write(this.dataStore, PreferencesKeys.stringKey(keyName(kProperty)), str);
    }

    /**
     * Integer, Double and Boolean settings: value is returned when nothing is stored under the key.
     */
    public DataStoreProperty(DataStore<Preferences> dataStore, DataStoreEngine dataStoreEngine, Function1 function1, Object value) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(dataStoreEngine, "dataStoreEngine");
        this.dataStore = dataStore;
        this.dataStoreEngine = dataStoreEngine;
        this.scope = function1;
        this.defaultValue = value;
    }

    /** The stored key of a property is the name its key function gives. */
    private String keyName(KProperty kProperty) {
        // Two properties whose names map to the same string address the same key name.
        return (String) this.scope.invoke(kProperty);
    }

    private Object orDefault(Object stored) {
        // Example: nothing stored under an Integer key with a default of 5 gives 5; a stored 0
        // comes back as 0, since only null is replaced.
        return stored != null ? stored : this.defaultValue;
    }

    public Integer getIntProperty(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return (Integer) orDefault(this.dataStoreEngine.read(this.dataStore, PreferencesKeys.intKey(keyName(property))));
    }

    public void setIntegerProperty(Object thisRef, KProperty property, Integer value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // thisRef is only checked non-null and the key depends on the property alone; a null value
        // is passed on to the engine unchecked.
        this.dataStoreEngine.write(this.dataStore, PreferencesKeys.intKey(keyName(property)), value);
    }

    public Double getDoubleProperty(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return (Double) orDefault(this.dataStoreEngine.read(this.dataStore, PreferencesKeys.doubleKey(keyName(property))));
    }

    public void setDoubleProperty(Object thisRef, KProperty property, Double value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        this.dataStoreEngine.write(this.dataStore, PreferencesKeys.doubleKey(keyName(property)), value);
    }

    public Boolean getBooleanProperty(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return (Boolean) orDefault(this.dataStoreEngine.read(this.dataStore, PreferencesKeys.booleanKey(keyName(property))));
    }

    public void setBooleanProperty(Object thisRef, KProperty property, Boolean value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        this.dataStoreEngine.write(this.dataStore, PreferencesKeys.booleanKey(keyName(property)), value);
    }
}
