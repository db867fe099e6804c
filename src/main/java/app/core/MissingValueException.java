/*
 * Unsupported-operation exception that carries the missing Play services Feature. Its message is
 * "Missing " followed by the feature's string form, or by "null" when there is none.
 */
package app.core;

import com.google.android.gms.common.Feature;

public final class MissingValueException extends UnsupportedOperationException {
    public final Feature missing;

    public MissingValueException(Feature feature) {
        this.missing = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.missing));
    }
}
