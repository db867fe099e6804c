/*
 * Value key pairing a key type with a feature type. Two keys are equal when both parts match by
 * ObjectChecks.equal. hashCode hashes the same two fields in the same order, and toString labels
 * each field through ApiContext.
 */
package app.core;

import java.util.Arrays;

public final class FeatureKey {

    public final FeatureKeyType key;

    public final FeatureType feature;

    public FeatureKey(FeatureKeyType keyType, FeatureType featureType) {
        this.key = keyType;
        this.feature = featureType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof FeatureKey)) {
            FeatureKey other = (FeatureKey) obj;
            if (ObjectChecks.equal(this.key, other.key) && ObjectChecks.equal(this.feature, other.feature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so a key with a null part still produces a hash.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        ApiContext helper = new ApiContext(this);
        helper.add(this.key, "key");
        helper.add(this.feature, "feature");
        return helper.toString();
    }
}
