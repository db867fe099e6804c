/*
 * Script null value that converts to 0.0 and false and displays as "null", while getSelf returns
 * the shared NULL_VALUE. Every NullValue equals every other and all hash to 1, which keeps equals
 * and hashCode consistent. iterator returns null, and calling any method throws
 * IllegalStateException naming that method.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements ScriptValue {
    @Override
    public final ScriptValue getSelf() {
        return ScriptValue.NULL_VALUE;
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final Double toDouble() {
        return Double.valueOf(0.0d);
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final String toDisplayString() {
        return "null";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NullValue;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final ScriptValue callMethod(String str, ExecutionContext executionContext, ArrayList arrayList) {
        throw new IllegalStateException("null has no function ".concat(str));
    }
}
