/*
 * Navigation argument type for a class, checked in the constructor, that must implement Parcelable
 * or Serializable. Values go into a Bundle as parcelable or serializable according to the runtime
 * object. They are read back through BundleAccess and cannot be parsed from a string default. Two
 * instances are equal when they wrap the same class.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableNavType extends NavArgType {
    public final Class type;

    public ParcelableNavType(Class cls) {
        super(true);
        this.type = cls;
        // A class implementing neither interface fails here with IllegalArgumentException naming
        // the class.
        if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(cls);
        sb.append(" does not implement Parcelable or Serializable.");
        throw new IllegalArgumentException(sb.toString().toString());
    }

    @Override
    public final Object get(String str, Bundle bundle) {
        return BundleAccess.checkedGet(bundle, "bundle", str, "key", str);
    }

    @Override
    public final String getName() {
        return this.type.getName();
    }

    @Override
    public final Object parseValue(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        Intrinsics.checkNotNullParameter(str, "key");
        // Checks that a non-null value is of the wrapped type, throwing ClassCastException
        // otherwise; null passes the check.
        this.type.cast(obj);
        // Null is stored through putParcelable, so the key is present with a null value.
        if (obj == null || (obj instanceof Parcelable)) {
            bundle.putParcelable(str, (Parcelable) obj);
        } else if (obj instanceof Serializable) {
            bundle.putSerializable(str, (Serializable) obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && ParcelableNavType.class.equals(obj.getClass()) && Intrinsics.areEqual(this.type, ((ParcelableNavType) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }
}
