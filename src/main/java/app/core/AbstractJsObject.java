/*
 * Gives script objects a named property bag. Values live in a string-keyed map: get and contains
 * read it, put writes it, and keys walks it. As a string the object gives its name, as a number
 * NaN, and as a boolean true. Equality and hashing use only the name. Subclasses supply
 * invokeFunction, and member calls other than toString go to DownloadState.invokeMember.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractJsObject implements ScriptValue, EntryStore {
    public final String name;
    public final HashMap properties = new HashMap();

    public AbstractJsObject(String str) {
        this.name = str;
    }

    public abstract ScriptValue invokeFunction(ScriptScope scope, List list);

    @Override
    public final Iterator keys() {
        return new KeyIterator(this.properties.keySet().iterator());
    }

    @Override
    public final Double numberValue() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public ScriptValue copy() {
        // Returns the same instance, so a copy shares this object's property map.
        return this;
    }

    @Override
    public final String stringValue() {
        return this.name;
    }

    @Override
    public final boolean contains(String str) {
        return this.properties.containsKey(str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractJsObject)) {
            return false;
        }
        // Two objects match when their names are equal, whatever their properties hold; a null
        // name makes an object equal only to itself, and hashCode then gives 0.
        String str = this.name;
        if (str != null) {
            return str.equals(((AbstractJsObject) obj).name);
        }
        return false;
    }

    @Override
    public final ScriptValue get(String str) {
        // A missing key gives ScriptValue.UNDEFINED rather than null.
        return this.properties.containsKey(str) ? (ScriptValue) this.properties.get(str) : ScriptValue.UNDEFINED;
    }

    public final int hashCode() {
        String str = this.name;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public final ScriptValue call(String str, ScriptScope scope, ArrayList arrayList) {
        // toString is answered here with the name; any other member name is wrapped as a
        // ScriptString and dispatched through DownloadState.invokeMember, with this object as the
        // receiver.
        return "toString".equals(str) ? new ScriptString(this.name) : DownloadState.invokeMember(this, new ScriptString(str), scope, arrayList);
    }

    @Override
    public final Boolean booleanValue() {
        return Boolean.TRUE;
    }

    @Override
    public final void put(String str, ScriptValue value) {
        // Putting null deletes the key instead of storing it, so a later get on that key gives
        // UNDEFINED.
        if (value == null) {
            this.properties.remove(str);
        } else {
            this.properties.put(str, value);
        }
    }
}
