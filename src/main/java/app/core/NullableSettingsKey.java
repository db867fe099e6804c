/*
 * Stateless singleton settings key whose equals passes any NullableSettingsKey through the same
 * five EqualityUtils.equal(null, null) calls, so the answer never depends on which instance is
 * compared.
 */
package app.core;

import java.util.Arrays;

public final class NullableSettingsKey implements SettingsKey {
    public static final NullableSettingsKey INSTANCE = new NullableSettingsKey();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NullableSettingsKey)) {
            return false;
        }
        return EqualityUtils.equal(null, null) && EqualityUtils.equal(null, null) && EqualityUtils.equal(null, null)
                && EqualityUtils.equal(null, null) && EqualityUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The fixed mix of four FALSE values and five nulls makes hashCode return one constant for
        // every instance, matching equals.
        Object[] objArr = new Object[9];
        Boolean bool = Boolean.FALSE;
        objArr[0] = bool;
        objArr[1] = bool;
        objArr[2] = null;
        objArr[3] = bool;
        objArr[4] = bool;
        objArr[5] = null;
        objArr[6] = null;
        objArr[7] = null;
        objArr[8] = null;
        return Arrays.hashCode(objArr);
    }
}
