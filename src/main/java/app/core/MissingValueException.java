package app.core;

/**
 * Thrown when a required ApiFeature is absent from the current runtime.
 */
public final class MissingValueException extends UnsupportedOperationException {
    public final ApiFeature missing;

    public MissingValueException(ApiFeature feature) {
        this.missing = feature;
    }

    /**
     * Built on each call; a null feature gives "Missing null".
     */
    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.missing));
    }
}
