/*
 * Immutable key made of a name, two KeyPart values and an X/Y offset. It is checked on
 * construction and compared by value, so equal keys find the same entry in hash-based collections.
 */
package app.core;

import androidx.media3.common.util.Assertions;
import android.text.TextUtils;

public final class CacheKey {
    public final String name;
    public final KeyPart left;
    public final KeyPart right;
    public final int offsetX;
    public final int offsetY;

    /**
     * At most one offset may be non-zero: (0, 5) and (3, 0) pass, while (3, 5) fails the
     * checkArgument call. A null or empty name throws IllegalArgumentException.
     */
    public CacheKey(String str, KeyPart keyPart, KeyPart keyPart2, int i, int i2) {
        boolean z = true;
        if (i != 0 && i2 != 0) {
            z = false;
        }
        Assertions.checkArgument(z);
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException();
        }
        this.name = str;
        // Calling getClass() on a null part throws NullPointerException, so neither part can be
        // null.
        keyPart.getClass();
        this.left = keyPart;
        keyPart2.getClass();
        this.right = keyPart2;
        this.offsetX = i;
        this.offsetY = i2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj != null && CacheKey.class == obj.getClass()) {
            CacheKey cacheKey = (CacheKey) obj;
            if (this.offsetX == cacheKey.offsetX && this.offsetY == cacheKey.offsetY && this.name.equals(cacheKey.name) && this.left.equals(cacheKey.left) && this.right.equals(cacheKey.right)) {
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in the same order equals compares them. With offsetX 0 and offsetY 2,
        // the value passed in before the name is (527*31+2)*31 = 506509.
        return this.right.hashCode() + ((this.left.hashCode() + HashUtils.combineHash((((this.offsetX + 527) * 31) + this.offsetY) * 31, 31, this.name)) * 31);
    }
}
